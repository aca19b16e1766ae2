// Stand-in for the obfuscated library name A.o0_2: hands on to androidx.compose.foundation.text.KeyboardOptions
// (R8's shortened constructor call: keyboard type, IME action and the $default mask).
package A

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions(keyboardType, imeAction), each kept at its default when its mask bit (2, 3) is set. */
fun o0_2(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else box(KeyboardType::class.java, keyboardType),
    imeAction = if (mask and 8 != 0) ImeAction.Unspecified else box(ImeAction::class.java, imeAction)
)

/** The value class instance of a raw value, through the class's box-impl. */
private fun <T> box(type: Class<T>, value: Int): T = type.cast(type.getMethod("box-impl", Int::class.java).invoke(null, value))
