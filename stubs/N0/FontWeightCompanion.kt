// Stand-in for obfuscated members of androidx.compose.ui.text.font.FontWeight.Companion called
// from Kotlin under their letters (as N0.k_2 gives them to Java).
package N0

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.W700 (Bold) */
val FontWeight.Companion.i: FontWeight get() = k_2.i
