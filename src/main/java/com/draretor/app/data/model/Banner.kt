/*
 * Describes a banner ad with its image, link, optional phone and review state, plus the AdPlan it
 * runs under.
 */
package com.draretor.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * The start_at and end_at times stay raw strings, with no date parsing here.
 */
data class Banner(
    val id: Long,
    val title: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("link_url") val linkUrl: String?,
    val phone: String? = null,
    val type: String?,
    val status: String? = "active",
    @SerializedName("rejection_reason") val rejectionReason: String? = null,
    @SerializedName("start_at") val startAt: String? = null,
    @SerializedName("end_at") val endAt: String? = null,
    val plan: AdPlan? = null
)
