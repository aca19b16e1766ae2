// Stand-in for the obfuscated library name x1.A_2: hands on to androidx.navigation.NavHostController
// (its obfuscated members as extensions on NavController).
package x1

import androidx.navigation.NavController

typealias A_2 = androidx.navigation.NavHostController

/** popBackStack() */
fun NavController.o(): Boolean = popBackStack()
