/*
 * Holds one wallet transaction as read by Gson, mapping snake_case JSON keys onto three optional
 * fields.
 */
package com.draretor.app

import com.google.gson.annotations.SerializedName

data class WalletTransaction(
    val id: String,
    @SerializedName("tracking_id") val trackingId: String? = null,
    val amount: Long,
    val type: String,
    val description: String,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("order_id") val relatedOrderId: String? = null,
)
