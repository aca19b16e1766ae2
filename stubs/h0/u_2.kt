// Stand-in for the obfuscated library name h0.u_2: hands on to androidx.compose.ui.graphics.Color
// (companion constants as packed values).
package h0

import androidx.compose.ui.graphics.Color

object u_2 {
    /** Color.Black */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color.Gray */
    @JvmField
    val c: Long = Color.Gray.value.toLong()

    /** Color.LightGray */
    @JvmField
    val d: Long = Color.LightGray.value.toLong()

    /** Color.Red */
    @JvmField
    val f: Long = Color.Red.value.toLong()

    /** Color's toString for a packed value */
    @JvmStatic
    fun i(value: Long): String = Color(value.toULong()).toString()
    /** Color.White */
    @JvmField
    val e: Long = Color.White.value.toLong()

    /** Color.Transparent */
    @JvmField
    val k: Long = Color.Transparent.value.toLong()

    /** Color.Blue */
    @JvmField
    val h: Long = Color.Blue.value.toLong()

    /** color.copy(alpha = alpha), packed */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
