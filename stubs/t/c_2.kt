// Stand-in for the obfuscated library name t.c_2: hands on to androidx.compose.foundation.lazy.LazyItemScope.
package t

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
