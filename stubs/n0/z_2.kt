// Stand-in for the obfuscated library name n0.z_2: hands on to
// androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo.
package n0

typealias z_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
