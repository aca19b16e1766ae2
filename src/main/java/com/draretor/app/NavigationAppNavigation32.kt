/*
 * Opens FollowersScreen with the navigation controller and the marketplace view model. The user id
 * taken from the back stack entry is passed under the name producerId.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class NavigationAppNavigation32(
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
        // Missing or non-numeric text gives null rather than a fallback id: "15" gives 15L, and
        // "abc" gives null.
        val userId = backStackEntry.arguments?.getString("userId")?.toLongOrNull()
        FollowersScreen(
            navController = navController,
            marketplaceViewModel = marketplaceViewModel,
            producerId = userId
        )
        }
    }
}
