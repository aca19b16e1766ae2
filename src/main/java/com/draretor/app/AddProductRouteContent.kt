/*
 * Renders the add-or-edit product destination: it reads an optional numeric edit id from the back
 * stack entry, shows the form to logged-in users and sends everyone else to the login route.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class AddProductRouteContent(
    private val authViewModel: AuthViewModel,
    private val navController: NavHostController,
    private val marketplaceViewModel: MarketplaceViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A missing or non-numeric edit_id gives null, e.g. "42" becomes 42L while "abc" becomes
        // null.
        val editId = backStackEntry.arguments?.getString("edit_id")?.toLongOrNull()
        if (authViewModel.isLoggedIn) {
            AddProductScreen(navController, marketplaceViewModel, editId)
        } else {
            LaunchedEffect(Unit) { 
                navController.navigate(Screen.Login.route) 
            }
        }
    }
}
