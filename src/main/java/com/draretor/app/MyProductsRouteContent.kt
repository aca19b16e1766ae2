/*
 * Renders the current user's product list when logged in; otherwise it draws nothing and redirects
 * to the login route from a one-time effect.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class MyProductsRouteContent(
    private val authViewModel: AuthViewModel,
    private val navController: NavHostController,
    private val marketplaceViewModel: MarketplaceViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        if (authViewModel.isLoggedIn) {
            MyProductsScreen(navController, marketplaceViewModel)
        } else {
            // Keying on Unit runs the navigation once on entering composition, not on every
            // recomposition as a direct navigate call would.
            LaunchedEffect(Unit) { 
                navController.navigate(Screen.Login.route) 
            }
        }
    }
}
