package com.draretor.app

import K.E3

class DismissStateConfirmHandler(
    private val viewModel: MarketplaceViewModel,
    private val notification: DraretorNotification
) : Function1<E3, Boolean> {
    override fun invoke(value: E3): Boolean {
        // Any value other than Settled deletes the notification and returns true. Settled returns
        // false and deletes nothing.
        return if (value != E3.Settled) {
            viewModel.deleteNotification(notification.id)
            true
        } else {
            false
        }
    }
}
