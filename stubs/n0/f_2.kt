// Stand-in for the obfuscated library name n0.f_2: hands on to androidx.compose.ui.graphics.vector.ImageVector.
package n0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
