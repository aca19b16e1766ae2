// Stand-in for the obfuscated library name t.t_2: hands on to androidx.compose.foundation.lazy.LazyListScope.
package t

typealias t_2 = androidx.compose.foundation.lazy.LazyListScope
