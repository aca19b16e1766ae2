// Stand-in for the obfuscated library name K.r0_2: hands on to androidx.compose.material3.ColorScheme
// (its field letters as extensions giving the packed colour value).
package K

import androidx.compose.material3.ColorScheme

typealias r0_2 = ColorScheme

/** primary */
val ColorScheme.a: Long get() = primary.value.toLong()

/** onSurface */
val ColorScheme.q: Long get() = onSurface.value.toLong()

/** error */
val ColorScheme.w: Long get() = error.value.toLong()
