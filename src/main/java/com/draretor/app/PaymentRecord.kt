package com.draretor.app

import com.google.gson.annotations.SerializedName

/**
 * One entry of the payment history (GET payments).
 */
data class PaymentRecord(
    val id: String,
    val amount: Long,
    val status: PaymentStatus,
    @SerializedName("created_at") val createdAt: String? = null
)
