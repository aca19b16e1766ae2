// Stand-in for the obfuscated library name n0.u_2: hands on to
// androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo.
package n0

typealias u_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
