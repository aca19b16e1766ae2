// Stand-in for the obfuscated library name x1.A_2: hands on to androidx.navigation.NavHostController.
package x1

typealias A_2 = androidx.navigation.NavHostController
