/*
 * Builds the composable content for the create-request destination, showing the request screen to
 * logged-in users and redirecting everyone else to login.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * isLoggedIn is read each time the content composes, and the NavBackStackEntry argument is
 * ignored.
 */
fun CreateRequestRouteContent(
    authViewModel: AuthViewModel,
    navController: NavHostController,
    marketplaceViewModel: MarketplaceViewModel,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        if (authViewModel.isLoggedIn) {
            CreateRequestScreen(navController, marketplaceViewModel, authViewModel)
        } else {
            CreateRequestLoginRedirect(navController = navController)
        }
    }
