// Stand-in for the obfuscated library name z.e_2: hands on to
// androidx.compose.foundation.shape.RoundedCornerShapeKt (Dp sizes given as plain floats).
package z

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    /** RoundedCornerShape(size.dp) */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
