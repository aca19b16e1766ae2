// Stand-in for the obfuscated library name h0.W_2: hands on to androidx.compose.ui.graphics.SolidColor.
package h0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(color), the color given as its packed value. */
fun W_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
