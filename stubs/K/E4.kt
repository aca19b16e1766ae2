// Stand-in for the obfuscated library name K.E4: hands on to androidx.compose.material3.Typography
// (its field letters as extensions).
package K

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias E4 = Typography

/** titleMedium */
val Typography.h: TextStyle get() = titleMedium

/** bodyMedium */
val Typography.k: TextStyle get() = bodyMedium

/** labelLarge */
val Typography.m: TextStyle get() = labelLarge
