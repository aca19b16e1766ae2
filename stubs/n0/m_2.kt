// Stand-in for the obfuscated library name n0.m_2: hands on to androidx.compose.ui.graphics.vector.PathNode.LineTo.
package n0

typealias m_2 = androidx.compose.ui.graphics.vector.PathNode.LineTo
