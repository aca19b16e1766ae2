/*
 * Renders the offer detail destination by pulling the offerId argument from the back stack entry
 * and handing it, with the NavHostController and the marketplace, auth, order and chat view
 * models, to OfferDetailScreen.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class OfferDetailRouteContent(
    private val navController: NavHostController,
    private val marketplaceViewModel: MarketplaceViewModel,
    private val authViewModel: AuthViewModel,
    private val orderViewModel: OrderViewModel,
    private val chatViewModel: ChatViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A missing offerId argument becomes an empty string rather than null, so the screen is
        // still composed, just with an empty id.
        val offerId = backStackEntry.arguments?.getString("offerId") ?: ""
        OfferDetailScreen(
            offerId,
            navController,
            marketplaceViewModel,
            authViewModel,
            orderViewModel,
            chatViewModel
        )
    }
}
