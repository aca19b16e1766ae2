package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.lifecycle.viewmodel.compose.viewModel

internal class NavigationAppNavigation30(
    private val navController: NavHostController,
    private val marketplaceViewModel: MarketplaceViewModel
) : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        i: Int
    ) {
        // This PublicProfileViewModel comes from viewModel() here. It is not the instance the
        // public profile route obtains, so no state is passed between the two.
        val publicProfileViewModel: PublicProfileViewModel = viewModel()
        MultiProductProposalBuilderScreen(
            navController = navController,
            viewModel = publicProfileViewModel,
            marketplaceViewModel = marketplaceViewModel
        )
    }
}
