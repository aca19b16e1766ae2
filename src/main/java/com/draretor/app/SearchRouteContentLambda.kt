/*
 * Builds the search destination content, which shows the search screen with no login check.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The SearchViewModel comes from viewModel(), scoped to this destination's back stack entry, so it
 * persists across recompositions.
 */
fun SearchRouteContent(
    navController: NavHostController,
    draretorViewModel: DraretorViewModel,
    marketplaceViewModel: MarketplaceViewModel,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        val searchViewModel: SearchViewModel = viewModel()

        SearchScreen(navController, searchViewModel, draretorViewModel, marketplaceViewModel)
    }
