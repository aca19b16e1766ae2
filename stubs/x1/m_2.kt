// Stand-in for the obfuscated library name x1.m_2: hands on to androidx.navigation.NavController.
// Its static member n (navigate$default, called as x1.m_2.n(...)) is an extension of the class's
// companion, which the type alias names.
package x1

import androidx.navigation.NavController
import androidx.navigation.NavOptions

typealias m_2 = NavController

/** navigate(route, navOptions) with the default mask: bit 2 drops navOptions, the extras are never given. */
fun NavController.Companion.n(controller: NavController, route: String, navOptions: NavOptions?, mask: Int) =
    controller.navigate(route, if (mask and 2 != 0) null else navOptions, null)
