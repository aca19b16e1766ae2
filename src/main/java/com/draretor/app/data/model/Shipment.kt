/*
 * Records how an order is delivered: carrier, tracking code, package count, weight and status,
 * with timestamps parsed into Date.
 */
package com.draretor.app.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * shippedAt and deliveredAt are nullable while createdAt is required, and weight is held as text
 * rather than a number.
 */
data class Shipment(
    @SerializedName("id")               val id: String,
    @SerializedName("order_id")         val orderId: String,
    @SerializedName("tracking_code")    val trackingCode: String?,
    @SerializedName("carrier_name")     val carrierName: String?,
    @SerializedName("shipping_method")  val shippingMethod: String?,
    @SerializedName("packages_count")   val packagesCount: Int,
    @SerializedName("weight")           val weight: String?,
    @SerializedName("status")           val status: String,
    @SerializedName("shipped_at")       val shippedAt: Date?,
    @SerializedName("delivered_at")     val deliveredAt: Date?,
    @SerializedName("created_at")       val createdAt: Date,
)
