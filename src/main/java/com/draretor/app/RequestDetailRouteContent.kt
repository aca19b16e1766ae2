/*
 * Renders request detail for the requestId route argument, giving RequestDetailScreen navigation
 * plus the marketplace, auth and chat view models.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class RequestDetailRouteContent(
    private val navController: NavHostController,
    private val marketplaceViewModel: MarketplaceViewModel,
    private val authViewModel: AuthViewModel,
    private val chatViewModel: ChatViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The id stays an unparsed string, and an absent argument becomes "" so the screen is
        // composed even without one.
        val requestId = backStackEntry.arguments?.getString("requestId") ?: ""
        RequestDetailScreen(
            requestId,
            navController,
            marketplaceViewModel,
            authViewModel,
            chatViewModel
        )
    }
}
