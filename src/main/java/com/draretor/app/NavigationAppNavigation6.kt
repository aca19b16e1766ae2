/*
 * Shows LoginScreen with only the navigation controller and the auth view model, and ignores the
 * back stack entry's arguments.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class NavigationAppNavigation6(
    private val navController: NavHostController,
    private val authViewModel: AuthViewModel
) : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer?,
        i: Int
    ) {
        // As in the other destinations, the !! requires a non-null Composer.
        runComposable(composer!!, i) {
        LoginScreen(navController = navController, authViewModel = authViewModel)
        }
    }
}
