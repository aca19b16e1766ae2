// Stand-in for the obfuscated library name androidx.compose.foundation.layout.c_2: hands on to
// androidx.compose.foundation.layout.SizeKt (Dp sizes given as plain floats).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** size(size.dp) */
    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** width(width.dp) */
    @JvmStatic
    fun q(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** fillMaxSize(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** height(height.dp) */
    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** size(size.dp), the size given as a whole number */
    @JvmStatic
    fun m(modifier: Modifier, size: Int): Modifier = m(modifier, size.toFloat())

    /** height(height.dp), the height given as a whole number */
    @JvmStatic
    fun g(modifier: Modifier, height: Int): Modifier = g(modifier, height.toFloat())

    /** width(width.dp), the width given as a whole number */
    @JvmStatic
    fun q(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)
}
