/*
 * Opens FollowedProducersScreen for a user whose id comes from the back stack entry, and passes it
 * along with the shared marketplace view model.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class NavigationAppNavigation31(
    private val navController: NavHostController,
    private val marketplaceViewModel: MarketplaceViewModel
) : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        i: Int
    ) {
        runComposable(composer!!, i) {
        // There is no default here: a missing or non-numeric "userId" stays null, while "7"
        // becomes 7L.
        val userId = backStackEntry.arguments?.getString("userId")?.toLongOrNull()
        FollowedProducersScreen(
            navController = navController,
            viewModel = marketplaceViewModel,
            userId = userId
        )
        }
    }
}
