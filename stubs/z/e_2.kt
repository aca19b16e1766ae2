// Stand-in for the obfuscated library name z.e_2: hands on to
// androidx.compose.foundation.shape.RoundedCornerShapeKt (a Float is a size in dp, an Int a percent).
package z

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object e_2 {
    /** RoundedCornerShape(size.dp) */
    @JvmStatic
    fun a(size: Float): Shape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(percent) */
    @JvmStatic
    fun a(percent: Int): Shape = RoundedCornerShape(percent)
}
