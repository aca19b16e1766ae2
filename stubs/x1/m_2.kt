// Stand-in for the obfuscated library name x1.m_2: hands on to androidx.navigation.NavController
// (n = the static navigate$default R8 called on it, reached through the companion).
package x1

import androidx.navigation.NavController
import androidx.navigation.NavOptions

typealias m_2 = NavController

/** navigate(route, navOptions, navigatorExtras); bit 2 of the mask asks for the default navOptions (null). */
fun NavController.Companion.n(navController: NavController, route: String, navOptions: NavOptions?, mask: Int) {
    navController.navigate(route, if (mask and 2 != 0) null else navOptions, null)
}
