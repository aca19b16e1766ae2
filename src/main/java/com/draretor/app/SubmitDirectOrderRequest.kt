/*
 * Places a one-item order for a product with a seller and reports success or an error message to
 * onResult.
 */
package com.draretor.app

import com.draretor.app.data.repository.OrderItemDto
import com.draretor.app.util.NetworkErrorHandler
import kotlin.coroutines.cancellation.CancellationException

suspend fun MarketplaceViewModel.submitDirectOrderRequest(
    productId: Long,
    quantity: Int,
    sellerId: Long,
    price: Long,
    deliveryDate: String,
    description: String,
    onResult: (Boolean, String?) -> Unit
) {
    try {
        // The offered price and the description reach the server only inside the order's
        // description text, not as item fields.
        val items = listOf(OrderItemDto(productId, quantity, null, null))
        draretorRepository.submitOrder(
            sellerId = sellerId,
            items = items,
            description = "قیمت پیشنهادی: $price تومان\nتوضیحات: $description",
            deliveryDate = deliveryDate
        )
        onResult(true, null)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being reported through onResult
        // as a failure.
        throw e
    } catch (e: Exception) {
        onResult(false, NetworkErrorHandler.getErrorMessage(e))
    }
}
