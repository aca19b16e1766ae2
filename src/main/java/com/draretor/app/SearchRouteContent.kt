/*
 * Renders the search destination, handing SearchScreen the navigation controller and the search,
 * Draretor and marketplace view models; it reads no route arguments.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class SearchRouteContent(
    private val navController: NavHostController,
    private val searchViewModel: SearchViewModel,
    private val draretorViewModel: DraretorViewModel,
    private val marketplaceViewModel: MarketplaceViewModel
) {
    /**
     * The scope and back stack entry parameters follow the same invoke signature each route class
     * here shares.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        SearchScreen(
            navController,
            searchViewModel,
            draretorViewModel,
            marketplaceViewModel
        )
    }
}
