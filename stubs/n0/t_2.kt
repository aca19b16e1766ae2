// Stand-in for the obfuscated library name n0.t_2: hands on to
// androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo.
package n0

typealias t_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
