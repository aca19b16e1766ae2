// Stand-in for the obfuscated library name z.e_2: hands on to
// androidx.compose.foundation.shape.RoundedCornerShapeKt (a = RoundedCornerShape(size.dp)).
package z

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    /** RoundedCornerShape(size.dp); R8's float Dp reads as an int literal at the callers. */
    @JvmStatic
    fun a(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
}
