// Stand-in for the obfuscated library name K.E4: hands on to androidx.compose.material3.Typography
// (its style letters as extensions).
package K

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias E4 = Typography

/** titleMedium */
val Typography.h: TextStyle get() = titleMedium
