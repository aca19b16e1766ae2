/*
 * Carries an offer's price for an order request, keyed by requestId, with the request itself
 * optionally embedded.
 */
package com.draretor.app.data.model

import com.google.gson.annotations.SerializedName

data class OrderOffer(
    @SerializedName("id") val id: String,
    @SerializedName("price") val price: Long,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("request_id") val requestId: String,
    @SerializedName("request") val request: OrderRequest? = null
)
