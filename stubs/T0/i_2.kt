// Stand-in for the obfuscated library name T0.i_2: hands on to androidx.compose.ui.text.style.TextAlign
// (R8's constructor call T0.i_2(value) for the boxed value class, through its box-impl).
package T0

import androidx.compose.ui.text.style.TextAlign

/** TextAlign.box-impl(value), e.g. 3 for Center */
fun i_2(value: Int): TextAlign =
    TextAlign::class.java.cast(TextAlign::class.java.getMethod("box-impl", Int::class.java).invoke(null, value))
