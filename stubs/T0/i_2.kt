// Stand-in for the obfuscated library name T0.i_2: hands on to androidx.compose.ui.text.style.TextAlign
// (i_2(value) = TextAlign.box-impl(value); the constructor is internal, so the value picks the constant).
package T0

import androidx.compose.ui.text.style.TextAlign

fun i_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
