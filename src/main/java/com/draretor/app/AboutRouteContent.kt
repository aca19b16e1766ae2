/*
 * Renders the About screen for its navigation destination, passing the shared NavHostController so
 * the screen can navigate onward to other routes.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class AboutRouteContent(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        AboutScreen(navController)
    }
}
