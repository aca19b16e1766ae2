// Stand-in for the obfuscated library names x1.A_2 and x1.m_2: hand on to
// androidx.navigation.NavHostController and NavController (popBackStack as o).
package x1

import androidx.navigation.NavController
import androidx.navigation.NavHostController

typealias A_2 = NavHostController

typealias m_2 = NavController

/** popBackStack() */
fun NavController.o(): Boolean = popBackStack()
