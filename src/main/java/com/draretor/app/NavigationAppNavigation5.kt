/*
 * Shows ProfileScreen with the navigation controller and the auth, Draretor and marketplace view
 * models given at construction. Nothing is read from the back stack entry.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class NavigationAppNavigation5(
    private val navController: NavHostController,
    private val authViewModel: AuthViewModel,
    private val draretorViewModel: DraretorViewModel,
    private val marketplaceViewModel: MarketplaceViewModel
) : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer?,
        i: Int
    ) {
        // Unlike the chats and wallet routes, this one makes no login check, so ProfileScreen is
        // shown whatever the auth view model reports.
        runComposable(composer!!, i) {
        ProfileScreen(navController = navController, authViewModel = authViewModel, draretorViewModel = draretorViewModel, marketplaceViewModel = marketplaceViewModel)
        }
    }
}
