/*
 * Carries one rating from a rater, with a star count, an optional comment and rater details,
 * mapped from snake_case JSON by Gson.
 */
package com.draretor.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * createdAt stays a raw string here, not a Date, and isVerifiedDeal defaults to false.
 */
data class Review(
    @SerializedName("id") val id: Long,
    @SerializedName("rater_id") val raterId: Long,
    @SerializedName("rater_name") val raterName: String?,
    @SerializedName("rater_avatar") val raterAvatar: String?,
    @SerializedName("stars") val stars: Int,
    @SerializedName("comment") val comment: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("is_verified_deal") val isVerifiedDeal: Boolean = false,
)
