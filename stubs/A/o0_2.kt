// Stand-in for the obfuscated library name A.o0_2: hands on to the lowered constructor of
// androidx.compose.foundation.text.KeyboardOptions (R8 kept keyboardType, imeAction and the $default
// mask; the other arguments are always defaulted).
@file:JvmName("KeyboardOptionsKt")

package A

import androidx.compose.foundation.text.KeyboardOptions
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import kotlin.jvm.internal.DefaultConstructorMarker

private val CONSTRUCTOR = MethodHandles.publicLookup().findConstructor(
    KeyboardOptions::class.java,
    MethodType.methodType(
        Void.TYPE, Integer.TYPE, java.lang.Boolean::class.java, Integer.TYPE, Integer.TYPE,
        androidx.compose.ui.text.input.PlatformImeOptions::class.java, java.lang.Boolean::class.java,
        androidx.compose.ui.text.intl.LocaleList::class.java, Integer.TYPE, DefaultConstructorMarker::class.java
    )
)

/** KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction) with the $default mask. */
fun o0_2(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
    CONSTRUCTOR.invokeWithArguments(0, null, keyboardType, imeAction, null, null, null, mask, null) as KeyboardOptions
