/*
 * Carries business metrics that Gson reads from snake_case JSON keys; each constructor parameter
 * defaults to zero.
 */
package com.draretor.app

import com.google.gson.annotations.SerializedName

data class BusinessInsights(
    @SerializedName("profile_views") val profileViews: Int = 0,
    @SerializedName("total_revenue") val totalRevenue: Long = 0,
    @SerializedName("active_requests") val activeRequests: Int = 0,
    @SerializedName("conversion_rate") val conversionRate: Double = 0.0,
    @SerializedName("pending_offers") val pendingOffers: Int = 0
)
