/*
 * Carries a price proposal for a request; snake_case keys map to requestId, wholesalePrice and
 * leadTime.
 */
package com.draretor.app

import com.google.gson.annotations.SerializedName

data class ProposalRequest(
    @SerializedName("request_id") val requestId: String,
    val price: Long,
    @SerializedName("wholesale_price") val wholesalePrice: Long? = null,
    val quantity: Int,
    @SerializedName("lead_time") val leadTime: String,
    val description: String?,
    val images: List<String> = emptyList()
)
