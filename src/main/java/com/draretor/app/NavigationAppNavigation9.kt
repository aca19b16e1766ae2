/*
 * Shows UserDirectoryScreen with the navigation controller and the shared marketplace view model.
 * It reads no arguments from the back stack entry and makes no login check.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class NavigationAppNavigation9(
    private val navController: NavHostController,
    private val marketplaceViewModel: MarketplaceViewModel
) : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer?,
        i: Int
    ) {
        runComposable(composer!!, i) {
        UserDirectoryScreen(navController = navController, marketplaceViewModel = marketplaceViewModel)
        }
    }
}
