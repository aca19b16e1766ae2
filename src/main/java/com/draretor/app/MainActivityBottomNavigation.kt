package com.draretor.app

import androidx.compose.runtime.Composable

class MainActivityBottomNavigation {
    /**
     * Returns a lambda so it can fill a composable slot instead of composing immediately.
     */
    fun mainActivityBottomNavigation(
        navController: x1.A_2,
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
