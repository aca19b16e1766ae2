package com.draretor.app

import com.google.gson.annotations.SerializedName

/**
 * One price proposal in an offer's negotiation; status is "pending", "accepted" or "rejected".
 */
data class NegotiationData(
    val id: String,
    @SerializedName("proposer_id") val proposerId: String?,
    @SerializedName("new_price") val newPrice: Long,
    val note: String?,
    val status: String?
)
