// Stand-in for the obfuscated library name x1.m_2: hands on to androidx.navigation.NavController
// (n = navigate$default through the companion; o, popBackStack(), is in A_2.kt).
package x1

import androidx.navigation.NavController
import androidx.navigation.NavOptions

typealias m_2 = NavController

/** navigate(route, navOptions) with the $default mask: bit 2 leaves the options at their default. */
@Suppress("UNUSED_PARAMETER")
fun NavController.Companion.n(navController: NavController, route: String, navOptions: NavOptions?, mask: Int) =
    navController.navigate(route, if (mask and 2 != 0) null else navOptions)
