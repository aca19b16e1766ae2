/*
 * Navigates to the login route once when this composable enters composition.
 */
package com.draretor.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController

@Composable
fun MyRequestsLoginRedirect(
    navController: NavHostController,
) {
    // Unit key: the effect runs once, not on each recomposition.
    LaunchedEffect(Unit) {
        navController.navigate(Screen.Login.route)
    }
}
