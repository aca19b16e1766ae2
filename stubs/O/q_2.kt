// Stand-in for the obfuscated library name O.q_2 (R8's devirtualised ComposerImpl): hands on to
// androidx.compose.runtime.Composer; its obfuscated members are extensions over the real ones.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package O

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

typealias q_2 = Composer

/** skipping */
fun Composer.D(): Boolean = skipping

/** skipToGroupEnd() */
fun Composer.Q() = skipToGroupEnd()

/** end(isNode): false ends a replace group, true ends a node. */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** rememberedValue() */
fun Composer.M(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun Composer.g0(value: Any?) = updateRememberedValue(value)

/** inserting */
val Composer.O_3: Boolean get() = inserting

/** compoundKeyHash */
val Composer.P_3: Int get() = compoundKeyHash

/** consume(local) */
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** startReplaceGroup(key) */
fun Composer.W(key: Int) = startReplaceGroup(key)

/** currentCompositionLocalMap */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode() */
fun Composer.a0() = startReusableNode()

/** createNode(factory) */
fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** useNode() */
fun Composer.j0() = useNode()

/** changed(value) */
fun Composer.h(value: Any?): Boolean = changed(value)

/** changed(value) for an Int */
fun Composer.d(value: Int): Boolean = changed(value)

/** changedInstance(value) */
fun Composer.f(value: Any?): Boolean = changedInstance(value)

/** applier */
val Composer.a: androidx.compose.runtime.Applier<*> get() = applier

/** apply(value, block) on the current node */
fun <V, T> Composer.b(value: V, block: T.(V) -> Unit) = apply(value, block)
