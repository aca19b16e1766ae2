// Stand-in for the obfuscated library name s.z_2: hands on to androidx.compose.foundation.layout.ColumnScope.
package s

typealias z_2 = androidx.compose.foundation.layout.ColumnScope
