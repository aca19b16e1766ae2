// Stand-in for the obfuscated library name W.a: hands on to
// androidx.compose.runtime.internal.ComposableLambdaImpl through composableLambdaInstance
// (R8's argument order key, block, tracked).
@file:JvmName("ComposableLambdaImplKt")

package W

import androidx.compose.runtime.internal.composableLambdaInstance

/** ComposableLambdaImpl(key, tracked, block), typed as the slot it is stored in. */
@Suppress("UNCHECKED_CAST")
fun <T> a(key: Int, block: Any, tracked: Boolean): T = composableLambdaInstance(key, tracked, block) as T
