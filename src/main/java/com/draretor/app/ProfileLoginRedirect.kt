package com.draretor.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController

@Composable
fun ProfileLoginRedirect(
    navController: NavHostController,
) {
    // Navigating from an effect means recomposition alone does not push login again.
    LaunchedEffect(Unit) {
        navController.navigate(Screen.Login.route)
    }
}
