/*
 * Builds the my-requests destination content, choosing between the requests screen and a login
 * redirect by reading isLoggedIn.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The check runs each time the lambda composes, and the NavBackStackEntry passed in is ignored.
 */
fun MyRequestsRouteContent(
    authViewModel: AuthViewModel,
    navController: NavHostController,
    marketplaceViewModel: MarketplaceViewModel,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        if (authViewModel.isLoggedIn) {
            MyRequestsScreen(navController, marketplaceViewModel, authViewModel)
        } else {
            MyRequestsLoginRedirect(navController = navController)
        }
    }
