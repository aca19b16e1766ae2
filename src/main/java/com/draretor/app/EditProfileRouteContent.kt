/*
 * Builds the edit-profile destination content by branching on login state: the profile editor when
 * logged in, otherwise a redirect to login.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Both view models pass straight through to the screen, and the back stack entry is not read.
 */
fun EditProfileRouteContent(
    authViewModel: AuthViewModel,
    navController: NavHostController,
    marketplaceViewModel: MarketplaceViewModel,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        if (authViewModel.isLoggedIn) {
            EditProfileScreen(navController, authViewModel, marketplaceViewModel)
        } else {
            EditProfileLoginRedirect(navController = navController)
        }
    }
