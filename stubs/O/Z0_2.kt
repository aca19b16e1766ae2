// Stand-in for the obfuscated library name O.Z0_2: hands on to
// androidx.compose.runtime.ProvidableCompositionLocal (the declared type of a local such as LocalColorScheme).
package O

typealias Z0_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
