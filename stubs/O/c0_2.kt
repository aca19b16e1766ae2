// Stand-in for the obfuscated library name O.c0_2: hands on to androidx.compose.runtime.MutableIntState.
package O

typealias c0_2 = androidx.compose.runtime.MutableIntState
