/*
 * Wraps DraretorBottomNavigation in a composable lambda so the bottom bar can be passed as a slot,
 * capturing the controller and three view models given at call time.
 */
package com.draretor.app

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

class MainActivityBottomNavigation {
    fun mainActivityBottomNavigation(
        navController: NavHostController,
        chatViewModel: ChatViewModel,
        marketplaceViewModel: MarketplaceViewModel,
        authViewModel: AuthViewModel
    ): @Composable () -> Unit = {
        DraretorBottomNavigation(
            navController,
            chatViewModel,
            marketplaceViewModel,
            authViewModel
        )
    }
}
