/*
 * Forwards a home categories refresh to the view model's categories refresh task.
 */
package com.draretor.app

internal suspend fun refreshHomeCategoriesTask(viewModel: MarketplaceViewModel) {
    viewModel.refreshCategoriesTask()
}
