/*
 * Shows RegistrationScreen with the navigation controller and the auth and marketplace view models
 * passed in at construction. The entry's arguments are not read.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class NavigationAppNavigation7(
    private val navController: NavHostController,
    private val authViewModel: AuthViewModel,
    private val marketplaceViewModel: MarketplaceViewModel
) : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer?,
        i: Int
    ) {
        // This route makes no isLoggedIn check, so the registration screen renders whatever the
        // current auth state is.
        runComposable(composer!!, i) {
        RegistrationScreen(navController = navController, authViewModel = authViewModel, marketplaceViewModel = marketplaceViewModel)
        }
    }
}
