/*
 * Redirects to login once, via an effect launched on entering composition.
 */
package com.draretor.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController

@Composable
fun NotificationLoginRedirect(
    navController: NavHostController,
) {
    // Keyed on Unit, so recomposition does not trigger another navigation.
    LaunchedEffect(Unit) {
        navController.navigate(Screen.Login.route)
    }
}
