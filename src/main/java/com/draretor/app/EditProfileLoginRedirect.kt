/*
 * Pushes the login route once, when this composable first enters composition.
 */
package com.draretor.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController

@Composable
fun EditProfileLoginRedirect(
    navController: NavHostController,
) {
    // The Unit key keeps recomposition from navigating again.
    LaunchedEffect(Unit) {
        navController.navigate(Screen.Login.route)
    }
}
