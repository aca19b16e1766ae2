/*
 * Reloads requests for the view model's current tab, passing true as the second argument.
 */
package com.draretor.app

internal suspend fun refreshHomeRequestsTask(viewModel: MarketplaceViewModel) {
    val tab = viewModel.currentRequestTab
    viewModel.loadRequestsForTabTask(tab, true)
}
