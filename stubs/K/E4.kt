// Stand-in for the obfuscated field letters of androidx.compose.material3.Typography (once named
// K.E4): extensions that hand on to the real fields.
package K

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** titleMedium */
val Typography.h: TextStyle get() = titleMedium

/** bodyMedium */
val Typography.k: TextStyle get() = bodyMedium

/** labelLarge */
val Typography.m: TextStyle get() = labelLarge
