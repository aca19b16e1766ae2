// Stand-in for the obfuscated library name c.h_2: hands on to
// androidx.activity.compose.ManagedActivityResultLauncher.
package c

typealias h_2<I, O> = androidx.activity.compose.ManagedActivityResultLauncher<I, O>
