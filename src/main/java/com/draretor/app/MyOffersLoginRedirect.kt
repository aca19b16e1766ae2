/*
 * Sends the user to login once, as an effect started on entering composition.
 */
package com.draretor.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController

@Composable
fun MyOffersLoginRedirect(
    navController: NavHostController,
) {
    // With Unit as key, recomposition does not repeat the navigation.
    LaunchedEffect(Unit) {
        navController.navigate(Screen.Login.route)
    }
}
