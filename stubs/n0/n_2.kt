// Stand-in for the obfuscated library name n0.n_2: hands on to androidx.compose.ui.graphics.vector.PathNode.MoveTo.
package n0

typealias n_2 = androidx.compose.ui.graphics.vector.PathNode.MoveTo
