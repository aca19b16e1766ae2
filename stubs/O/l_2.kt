// Stand-in for the obfuscated library name O.l_2: hands on to androidx.compose.runtime.Composer.Companion
// (a = Composer.Empty, the marker of a slot that holds no remembered value yet).
package O

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
