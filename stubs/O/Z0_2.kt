// Stand-in for the obfuscated library name O.Z0_2: hands on to
// androidx.compose.runtime.ProvidableCompositionLocal (used without a type argument, as the lowered code does).
package O

typealias Z0_2 = androidx.compose.runtime.ProvidableCompositionLocal<out Any?>
