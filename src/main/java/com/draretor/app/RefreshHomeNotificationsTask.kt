/*
 * Forwards a home notifications refresh to the view model's notifications refresh task.
 */
package com.draretor.app

internal suspend fun refreshHomeNotificationsTask(viewModel: MarketplaceViewModel) {
    viewModel.refreshNotificationsTask()
}
