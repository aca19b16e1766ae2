// Stand-in for the obfuscated library member Color.e (a Color companion constant under its obfuscated
// name): hands on to androidx.compose.ui.graphics.Color.White.
package h0

import androidx.compose.ui.graphics.Color

val Color.Companion.e: Color get() = Color.White
