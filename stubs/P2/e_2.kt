// Stand-in for the obfuscated library name P2.e_2: hands on to androidx.compose.foundation.BorderKt
// (widths as plain floats in dp, colours as packed values).
package P2

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object e_2 {
    /** border(width.dp, color, shape) */
    @JvmStatic
    fun o(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
