/*
 * Navigates to the login route as a one-time side effect of entering composition.
 */
package com.draretor.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController

@Composable
fun CreateRequestLoginRedirect(
    navController: NavHostController,
) {
    // Keyed on Unit, so recomposition alone does not relaunch it.
    LaunchedEffect(Unit) {
        navController.navigate(Screen.Login.route)
    }
}
