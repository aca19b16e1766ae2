// Stand-in for the obfuscated library name u.k_2: hands on to
// androidx.compose.foundation.lazy.grid.LazyGridItemScope.
package u

typealias k_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
