/*
 * Confirms a swipe-to-dismiss change: any target other than Settled deletes the notification
 * through the view model and returns true to accept it, while Settled returns false.
 */
package com.draretor.app

import androidx.compose.material3.SwipeToDismissBoxValue

class DismissStateConfirmHandler(
    private val viewModel: MarketplaceViewModel,
    private val notification: DraretorNotification
) : Function1<SwipeToDismissBoxValue, Boolean> {
    override fun invoke(value: SwipeToDismissBoxValue): Boolean {
        return if (value != SwipeToDismissBoxValue.Settled) {
            viewModel.deleteNotification(notification.id)
            true
        } else {
            false
        }
    }
}
