package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.lifecycle.viewmodel.compose.viewModel

internal class NavigationAppNavigation29(
    private val navController: NavHostController,
    private val authViewModel: AuthViewModel,
    private val marketplaceViewModel: MarketplaceViewModel
) : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        i: Int
    ) {
        // An absent profileId falls back to "0". A non-numeric value also ends up as 0L after
        // toLongOrNull, so the screen sees both cases as user 0.
        val profileId = backStackEntry.arguments?.getString("profileId") ?: "0"
        val userId = profileId.toLongOrNull() ?: 0L
        // viewModel() takes this from the current ViewModelStoreOwner, not from the constructor
        // like the other view models.
        val viewModel: PublicProfileViewModel = viewModel()
        PublicProfileScreen(
            userId = userId,
            navController = navController,
            viewModel = viewModel,
            authViewModel = authViewModel,
            marketplaceViewModel = marketplaceViewModel
        )
    }
}
