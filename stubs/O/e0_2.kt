// Stand-in for the obfuscated library name O.e0_2: hands on to androidx.compose.runtime.MutableState.
package O

typealias e0_2<T> = androidx.compose.runtime.MutableState<T>
