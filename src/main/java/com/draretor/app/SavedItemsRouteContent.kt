/*
 * Shows the saved items list to logged-in users, backed by the marketplace view model; for others
 * it navigates to the login route instead.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class SavedItemsRouteContent(
    private val authViewModel: AuthViewModel,
    private val navController: NavHostController,
    private val marketplaceViewModel: MarketplaceViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        if (authViewModel.isLoggedIn) {
            SavedItemsScreen(navController, marketplaceViewModel)
        } else {
            // LaunchedEffect keyed on Unit fires the redirect once when this branch enters
            // composition, avoiding repeated navigate calls on recomposition.
            LaunchedEffect(Unit) {
                navController.navigate(Screen.Login.route)
            }
        }
    }
}
