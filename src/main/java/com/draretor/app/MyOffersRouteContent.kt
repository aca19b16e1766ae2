/*
 * Builds the my-offers destination content, which shows the offers screen with the marketplace,
 * auth and chat view models when logged in and otherwise redirects to login.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * chatViewModel is used only by the logged-in branch, and the entry argument is unused.
 */
fun MyOffersRouteContent(
    authViewModel: AuthViewModel,
    navController: NavHostController,
    marketplaceViewModel: MarketplaceViewModel,
    chatViewModel: ChatViewModel,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        if (authViewModel.isLoggedIn) {
            MyOffersScreen(navController, marketplaceViewModel, authViewModel, chatViewModel)
        } else {
            MyOffersLoginRedirect(navController = navController)
        }
    }
