// Stand-in for the obfuscated static member n of androidx.navigation.NavController (once named
// x1.m_2): navigate$default, called as NavController.n(...), an extension of the class's companion.
package x1

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** navigate(route, navOptions) with the default mask: bit 2 drops navOptions, the extras are never given. */
fun NavController.Companion.n(controller: NavController, route: String, navOptions: NavOptions?, mask: Int) =
    controller.navigate(route, if (mask and 2 != 0) null else navOptions, null)
