/*
 * Renders the proposals screen for the requestId route argument, with navigation and the
 * marketplace view model.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class RequestProposalsRouteContent(
    private val navController: NavHostController,
    private val marketplaceViewModel: MarketplaceViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // An absent requestId becomes an empty string instead of null, and no numeric parsing is
        // applied.
        val requestId = backStackEntry.arguments?.getString("requestId") ?: ""
        RequestProposalsScreen(requestId, navController, marketplaceViewModel)
    }
}
