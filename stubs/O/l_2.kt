// Stand-in for the obfuscated library name O.l_2: hands on to androidx.compose.runtime.Composer.Companion.
package O

import androidx.compose.runtime.Composer

object l_2 {
    /** Composer.Empty, the marker of a slot nothing was remembered in yet */
    @JvmField
    val a: Any = Composer.Empty
}
