/*
 * Renders product detail for the productId route argument, together with navigation and the
 * marketplace and auth view models.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class ProductDetailRouteContent(
    private val navController: NavHostController,
    private val marketplaceViewModel: MarketplaceViewModel,
    private val authViewModel: AuthViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Missing or unparseable ids fall back to 0L, e.g. "17" gives 17L and "x" gives 0L, so the
        // screen receives a non-null Long.
        val productId = backStackEntry.arguments?.getString("productId")?.toLongOrNull() ?: 0L
        ProductDetailScreen(
            productId,
            navController,
            marketplaceViewModel,
            authViewModel
        )
    }
}
