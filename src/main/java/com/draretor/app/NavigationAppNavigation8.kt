/*
 * Guards WalletScreen behind sign-in. If the auth view model reports a logged-in user, the screen
 * gets the order view model; otherwise the content draws nothing and redirects to the login route.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class NavigationAppNavigation8(
    private val authViewModel: AuthViewModel,
    private val navController: NavHostController,
    private val orderViewModel: OrderViewModel
) : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer?,
        i: Int
    ) {
        runComposable(composer!!, i) {
        // This is evaluated on each composition. In the else branch, the LaunchedEffect keyed on
        // Unit calls navigate once while it stays composed, not on each recomposition.
        if (authViewModel.isLoggedIn()) {
            WalletScreen(navController = navController, viewModel = orderViewModel)
        } else {
            // Not signed in: send the user to the login screen
            LaunchedEffect(Unit) { navController.navigate(Screen.Login.route) }
        }
        }
    }
}
