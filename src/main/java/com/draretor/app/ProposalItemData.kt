/*
 * Holds one proposed product line for Gson; snake_case keys map to productId, productTitle and
 * productImage, and attachments defaults to an empty list.
 */
package com.draretor.app

import com.google.gson.annotations.SerializedName

data class ProposalItemData(
    val id: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("product_title") val productTitle: String,
    @SerializedName("product_image") val productImage: String?,
    val quantity: Int,
    val price: Long,
    val color: String?,
    val size: String?,
    val note: String?,
    val attachments: List<String>? = emptyList()
)
