/*
 * Revised proposal line item with string ids, a whole-number Long price, and optional color, size
 * and note.
 */
package com.draretor.app.data.model

import com.google.gson.annotations.SerializedName

data class ProposalItemRevision(
    val id: String,
    @SerializedName("proposal_item_id") val proposalItemId: String,
    @SerializedName("product_id") val productId: String,
    val quantity: Int,
    val price: Long,
    val color: String?,
    val size: String?,
    val note: String?
)
