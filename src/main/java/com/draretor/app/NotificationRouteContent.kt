/*
 * Builds the notifications destination content: logged-in users see the notifications screen, and
 * others are sent to login.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * NotificationsScreen takes authViewModel first, unlike the sibling screens, and the entry
 * argument goes unused.
 */
fun NotificationRouteContent(
    authViewModel: AuthViewModel,
    navController: NavHostController,
    marketplaceViewModel: MarketplaceViewModel,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        if (authViewModel.isLoggedIn) {
            NotificationsScreen(authViewModel, navController, marketplaceViewModel)
        } else {
            NotificationLoginRedirect(navController = navController)
        }
    }
