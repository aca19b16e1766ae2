/*
 * Renders a button that resubmits an existing order as a new direct order through the view model,
 * using the quantity and description held in shared state. The click reads the order's offer,
 * converts its request id and the entered quantity, and passes a callback that the view model
 * invokes with a success flag and an optional message. That callback decides whether the dialog
 * flag is cleared and which toast appears.
 */
package com.draretor.app

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.draretor.app.data.model.Order
import com.draretor.app.util.normalize

internal class BuyAgainLambda(
    private val order: Order,
    private val model: MarketplaceViewModel,
    private val context: Context,
    private val qty: MutableState<String>,
    private val desc: MutableState<String>,
    private val showBuyAgainDialog: MutableState<Boolean>,
    private val content: @Composable RowScope.() -> Unit
) {

    private fun onBuyAgainClick(
        order: Order,
        model: MarketplaceViewModel,
        qty: MutableState<String>,
        desc: MutableState<String>,
        context: Context,
        showBuyAgainDialog: MutableState<Boolean>
    ) {
        // Without an offer there is no request id to reorder against, so the click does nothing
        // and the dialog stays open.
        val offer = order.offer ?: return
        // A request id that is not numeric is sent as 0. The unit price is reused from the
        // original order, and the fixed Persian string is passed alongside the description.
        model.submitDirectOrder(
            offer.requestId.toLongOrNull() ?: 0L,
            order.manufacturerId,
            // Falls back to one unit when the entered quantity is not a number
            qty.value.normalize().toIntOrNull() ?: 1,
            order.unitPrice,
            "خرید مجدد",
            desc.value
        ) { success, message ->
            onBuyAgainResult(context, showBuyAgainDialog, success, message)
        }
    }

    /**
     * Only success closes the dialog. On failure the dialog stays open with the entered values and
     * the error message is shown in a toast.
     */
    private fun onBuyAgainResult(
        context: Context,
        showBuyAgainDialog: MutableState<Boolean>,
        success: Boolean,
        message: String?
    ) {
        if (success) {
            showBuyAgainDialog.value = false
            Toast.makeText(context, "درخواست خرید مجدد ارسال شد.", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, message ?: "ارسال درخواست خرید مجدد ناموفق بود.", Toast.LENGTH_LONG).show()
        }
    }

    @Composable
    operator fun invoke() {
        Button(onClick = { onBuyAgainClick(order, model, qty, desc, context, showBuyAgainDialog) }, content = content)
    }
}
