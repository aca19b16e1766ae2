// Stand-in for the obfuscated library name O.l_2: hands on to androidx.compose.runtime.Composer.Companion
// (a = Composer.Empty, the value of an unset remembered slot).
package O

import androidx.compose.runtime.Composer

object l_2 {
    /** Composer.Empty */
    @JvmField
    val a: Any = Composer.Empty
}
