/*
 * Shows the payments screen, backed by the order view model, to logged-in users; anyone else is
 * sent to the login route by a one-shot effect.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class PaymentsRouteContent(
    private val authViewModel: AuthViewModel,
    private val navController: NavHostController,
    private val orderViewModel: OrderViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        if (authViewModel.isLoggedIn()) {
            PaymentsScreen(navController, orderViewModel)
        } else {
            // Navigation is a side effect, so it runs inside LaunchedEffect once per entry into
            // composition rather than during each recomposition.
            LaunchedEffect(Unit) {
                navController.navigate(Screen.Login.route)
            }
        }
    }
}
