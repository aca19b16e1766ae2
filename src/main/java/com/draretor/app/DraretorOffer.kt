/*
 * Holds one offer made on a request, mapped from JSON whose snake_case keys are bound to the
 * Kotlin properties by Gson's @SerializedName, with constructor defaults for most fields. The
 * getters at the end give the proposer's id, avatar and name under several alias names, computing
 * each from the stored fields on every read.
 */
package com.draretor.app

import com.draretor.app.data.model.ProposalRevision
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only id, description and status have no constructor default, so Kotlin callers must always
 * supply them; description may still be null. The nested lists, the prices and quantity are
 * nullable despite their defaults, so readers should handle null as well as empty.
 */
data class DraretorOffer(
    val id: String,
    @SerializedName("is_owner") val isOwner: Boolean = false,
    @SerializedName("request_id") val requestId: String? = null,
    @SerializedName("request_title") val requestTitle: String? = null,
    @SerializedName("request_owner_name") val requestOwnerName: String? = null,
    @SerializedName("request_owner_role") val requestOwnerRole: String? = null,
    
    @SerializedName("user_id") val userId: String? = null,
    
    @SerializedName("proposer_id") val proposerId: Long? = null,
    @SerializedName("proposer_role") val proposerRole: String? = null,
    @SerializedName("receiver_id") val receiverId: Long? = null,
    
    @SerializedName("user_name") val userName: String? = "نامشخص",
    @SerializedName("user_avatar") val userAvatar: String? = null,
    val price: Long? = 0L,
    @SerializedName("wholesale_price") val wholesalePrice: Long? = null,
    @SerializedName("final_price") val finalPrice: Long? = 0L,
    @SerializedName("price_formatted") val priceFormatted: String? = "",
    @SerializedName("final_price_formatted") val finalPriceFormatted: String? = "",
    val quantity: Int? = 1,
    @SerializedName("delivery_time") val deliveryTime: String? = "",
    @SerializedName("delivery_days") val deliveryDays: Int? = null,
    @SerializedName("production_capacity") val productionCapacity: String? = null,
    @SerializedName("request_type") val requestType: String? = null,
    val description: String?,
    val status: String,
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("buyer_confirmed_at") val buyerConfirmedAt: Date? = null,
    @SerializedName("seller_confirmed_at") val sellerConfirmedAt: Date? = null,
    @SerializedName("has_rated") val hasRated: Boolean = false,
    @SerializedName("is_read") val isRead: Boolean = false,
    @SerializedName("created_at") val createdAt: Date = Date(),
    @SerializedName("time_ago") val timeAgo: String = "",
    val type: String = "request",
    val version: Int? = 1,
    val attachments: List<String>? = emptyList(),
    val negotiations: List<NegotiationData>? = emptyList(),
    val items: List<ProposalItemData>? = emptyList(),
    val revisions: List<ProposalRevision>? = emptyList(),
    @SerializedName("display_unit") val displayUnit: String? = null
) {
    // The offer's sender as the request screen names it: the proposing user of proposer_id,
    // user_avatar and user_name.
    val senderId: Long? get() = proposerId
    // offererId and senderId are both computed getters over proposerId with no backing field, so
    // the two can never differ.
    val offererId: Long? get() = proposerId
    // senderAvatar and offererAvatar pass user_avatar through unchanged, including null.
    val senderAvatar: String? get() = userAvatar
    val offererAvatar: String? get() = userAvatar
    // A null userName becomes "", so callers always get a non-null String.
    val businessName: String get() = userName ?: ""
}
