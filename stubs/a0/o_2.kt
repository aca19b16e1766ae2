// Stand-in for the obfuscated library name a0.o_2: hands on to androidx.compose.ui.Modifier.
package a0

typealias o_2 = androidx.compose.ui.Modifier
