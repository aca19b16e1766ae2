/*
 * Renders ChatDetailScreen for one back stack entry. It reads the conversation id from the entry's
 * arguments and passes it on with the navigation controller and the four view models given at
 * construction.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class NavigationAppNavigation28(
    private val navController: NavHostController,
    private val chatViewModel: ChatViewModel,
    private val authViewModel: AuthViewModel,
    private val marketplaceViewModel: MarketplaceViewModel,
    private val orderViewModel: OrderViewModel
) : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        i: Int
    ) {
        // The composer must be non-null, because the !! throws before anything is drawn.
        runComposable(composer!!, i) {
        // If the argument bundle or the key is missing, this gives an empty string instead of
        // null, so ChatDetailScreen always receives a String.
        val conversationId = backStackEntry.arguments?.getString("conversationId") ?: ""
        ChatDetailScreen(
            conversationId = conversationId,
            navController = navController,
            viewModel = chatViewModel,
            authViewModel = authViewModel,
            marketplaceViewModel = marketplaceViewModel,
            orderViewModel = orderViewModel
        )
        }
    }
}
