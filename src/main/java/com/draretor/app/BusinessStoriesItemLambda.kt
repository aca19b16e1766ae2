/*
 * Wraps BusinessStoriesSection in a composable invoke on LazyItemScope, so a lazy list item can
 * show the stories section with the stored nav controller and view model.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class BusinessStoriesItemLambda(
    private val navController: NavController,
    private val marketplaceViewModel: MarketplaceViewModel
) {
    @Composable
    fun LazyItemScope.invoke() {
        BusinessStoriesSection(
            navController,
            marketplaceViewModel
        )
    }
}
