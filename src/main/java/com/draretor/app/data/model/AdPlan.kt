/*
 * Holds an advertising plan, mapping its snake_case JSON keys onto camelCase properties through
 * Gson.
 */
package com.draretor.app.data.model

import com.google.gson.annotations.SerializedName

data class AdPlan(
    val id: Long,
    val name: String,
    @SerializedName("duration_days") val durationDays: Int,
    val price: Long,
    @SerializedName("is_active") val isActive: Boolean
)
