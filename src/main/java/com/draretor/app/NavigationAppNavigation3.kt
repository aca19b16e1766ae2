/*
 * Shows AdBannerScreen with the navigation controller, the auth and marketplace view models given
 * at construction, and a banner view model resolved inside the composition.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.hilt.navigation.compose.hiltViewModel

internal class NavigationAppNavigation3(
    private val navController: NavHostController,
    private val authViewModel: AuthViewModel,
    private val marketplaceViewModel: MarketplaceViewModel
) : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        i: Int
    ) {
        // The Composer must be non-null here. This route reads no arguments from the back stack
        // entry, so the screen gets the same inputs however it was reached.
        runComposable(composer!!, i) {
        // BannerViewModel comes from hiltViewModel() in this scope. Auth and marketplace are the
        // shared instances handed in through the constructor.
        val viewModel: BannerViewModel = hiltViewModel()
        AdBannerScreen(
            navController = navController,
            viewModel = viewModel,
            authViewModel = authViewModel,
            marketplaceViewModel = marketplaceViewModel
        )
        }
    }
}
