package com.draretor.app.data.repository

import com.google.gson.annotations.SerializedName

/**
 * One line of a product order as sent to product-orders; a null color or size is sent as null.
 */
data class OrderItemDto(
    @SerializedName("product_id") val productId: Long,
    val quantity: Int,
    val color: String?,
    val size: String?
)
