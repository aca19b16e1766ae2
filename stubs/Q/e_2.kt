// Stand-in for the obfuscated library name Q.e_2: hands on to androidx.compose.foundation.BorderStrokeKt
// (b = BorderStroke(width.dp, color), arguments in R8's order).
package Q

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object e_2 {
    /** BorderStroke(width.dp, color), the color given as its packed value. */
    @JvmStatic
    fun b(color: Long, width: Int): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
