// Stand-in for the obfuscated members of androidx.navigation.NavHostController (once named x1.A_2):
// extensions on NavController.
package x1

import androidx.navigation.NavController

/** popBackStack() */
fun NavController.o(): Boolean = popBackStack()
