/*
 * Holds one line of an order, read by Gson from JSON with snake_case keys.
 */
package com.draretor.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Color, size and note may be null; unitPrice is a whole-number Long.
 */
data class OrderItem(
    val id: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("product_title") val productTitle: String,
    val quantity: Int,
    @SerializedName("unit_price") val unitPrice: Long,
    val color: String?,
    val size: String?,
    val note: String?
)
