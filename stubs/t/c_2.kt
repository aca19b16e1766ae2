// Stand-in for the obfuscated library names t.c_2 and t.t_2: hand on to
// androidx.compose.foundation.lazy.LazyItemScope and LazyListScope.
package t

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope

typealias t_2 = androidx.compose.foundation.lazy.LazyListScope
