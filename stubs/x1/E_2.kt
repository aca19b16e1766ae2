// Stand-in for the obfuscated library name x1.E_2: hands on to androidx.navigation.NavOptionsBuilder.
package x1

typealias E_2 = androidx.navigation.NavOptionsBuilder
