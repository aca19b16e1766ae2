/*
 * Builds the order-history destination content, where logged-in users see the history screen
 * backed by the order view model and others are sent to login through an inline effect.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

fun OrderHistoryRouteContent(
    authViewModel: AuthViewModel,
    navController: NavHostController,
    orderViewModel: OrderViewModel,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        if (authViewModel.isLoggedIn) {
            OrderHistoryScreen(navController, orderViewModel)
        } else {
            // Runs once on entering composition, since the Unit key never changes.
            LaunchedEffect(Unit) {
                navController.navigate(Screen.Login.route)
            }
        }
    }
