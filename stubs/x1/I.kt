// Stand-in for the obfuscated library name x1.I: hands on to androidx.navigation.PopUpToBuilder.
package x1

typealias I = androidx.navigation.PopUpToBuilder
