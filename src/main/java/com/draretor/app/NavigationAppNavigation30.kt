package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.hilt.navigation.compose.hiltViewModel

internal class NavigationAppNavigation30(
    private val navController: NavHostController,
    private val marketplaceViewModel: MarketplaceViewModel
) : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        i: Int
    ) {
        runComposable(composer!!, i) {
        // This PublicProfileViewModel comes from hiltViewModel() here. It is not the instance the
        // public profile route obtains, so no state is passed between the two.
        val publicProfileViewModel: PublicProfileViewModel = hiltViewModel()
        MultiProductProposalBuilderScreen(
            navController = navController,
            viewModel = publicProfileViewModel,
            marketplaceViewModel = marketplaceViewModel
        )
        }
    }
}
