/*
 * Forwards a home data refresh to the view model's home data load task.
 */
package com.draretor.app

internal suspend fun refreshHomeDataLoadTask(viewModel: MarketplaceViewModel) {
    viewModel.loadHomeDataTask()
}
