// Stand-in for the obfuscated library name A.o0_2: hands on to
// androidx.compose.foundation.text.KeyboardOptions (its lowered constructor with the $default mask).
@file:JvmName("KeyboardOptionsKt")

package A

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.PlatformImeOptions
import androidx.compose.ui.text.intl.LocaleList
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import kotlin.jvm.internal.DefaultConstructorMarker

private val keyboardOptions = MethodHandles.publicLookup().findConstructor(
    KeyboardOptions::class.java,
    MethodType.methodType(
        Void.TYPE, Integer.TYPE, java.lang.Boolean::class.java, Integer.TYPE, Integer.TYPE, PlatformImeOptions::class.java,
        java.lang.Boolean::class.java, LocaleList::class.java, Integer.TYPE, DefaultConstructorMarker::class.java,
    ),
)

/** KeyboardOptions(keyboardType = ..., imeAction = ...); the mask picks the real defaults of the rest. */
fun o0_2(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
    keyboardOptions.invokeWithArguments(0, null, keyboardType, imeAction, null, null, null, mask, null) as KeyboardOptions
