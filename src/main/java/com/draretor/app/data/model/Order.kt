/*
 * Holds one order as a set of read-only values that Gson fills from JSON. Each property takes the
 * value of the snake_case key named in its SerializedName annotation, so renaming a Kotlin
 * property leaves the JSON format unchanged, while editing an annotation string changes which key
 * is read and written. The fields cover prices and fees, any pending price or quantity change,
 * payment and delivery state, status timestamps, the related offer and profiles, and shipment and
 * item lists.
 */
package com.draretor.app.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * As a data class, it derives equals, hashCode, copy and toString from every constructor property,
 * nested lists included. Because all properties are val, copy(...) is how an altered order is
 * made. When building an order in Kotlin, parameters with defaults can be left out. Nullable ones
 * without defaults, such as offerId or pendingPrice, must still be passed, even if only as null.
 * The shipments and items lists may be null or empty, so readers must handle both.
 */
data class Order(
    @SerializedName("id") val id: String,
    @SerializedName("offer_id") val offerId: String?,
    @SerializedName("product_id") val productId: String?,
    @SerializedName("seller_id") val sellerId: Long,
    @SerializedName("manufacturer_id") val manufacturerId: Long,
    @SerializedName("unit_price") val unitPrice: Long,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("total_amount") val totalAmount: Long,
    @SerializedName("buyer_fee") val buyerFee: Long = 0,
    @SerializedName("seller_fee") val sellerFee: Long = 0,
    @SerializedName("status") val status: String,
    @SerializedName("shipping_address") val shippingAddress: String?,
    @SerializedName("tracking_code") val trackingCode: String?,
    @SerializedName("is_rated") val isRated: Boolean = false,
    @SerializedName("pending_price") val pendingPrice: Long?,
    @SerializedName("pending_quantity") val pendingQuantity: Int?,
    @SerializedName("price_change_by") val priceChangeBy: Long?,

    // ── Payment & Delivery ──────────────────────────────────────────────────
    @SerializedName("payment_method") val paymentMethod: String? = null,
    @SerializedName("payment_status") val paymentStatus: String? = null,
    @SerializedName("delivery_status") val deliveryStatus: String? = null,
    @SerializedName("delivery_code") val deliveryCode: String? = null,
    @SerializedName("dispute_reason") val disputeReason: String? = null,

    // ── Status timestamps ───────────────────────────────────────────────────
    @SerializedName("disputed_at") val disputedAt: Date? = null,
    @SerializedName("paid_at") val paidAt: Date? = null,
    @SerializedName("shipped_at") val shippedAt: Date? = null,
    @SerializedName("delivered_at") val deliveredAt: Date? = null,
    @SerializedName("completed_at") val completedAt: Date? = null,
    @SerializedName("admin_verified_at") val adminVerifiedAt: Date? = null,

    // ── Timestamps ──────────────────────────────────────────────────────────
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null,

    // ── Relations and shipping ──────────────────────────────────────────────
    @SerializedName("offer") val offer: OrderOffer? = null,
    @SerializedName("seller") val seller: PublicProfile? = null,
    @SerializedName("manufacturer") val manufacturer: PublicProfile? = null,
    @SerializedName("shipping_provider") val shippingProvider: String? = null,
    @SerializedName("packages_count") val packagesCount: Int? = null,
    @SerializedName("shipping_notes") val shippingNotes: String? = null,
    @SerializedName("postal_code") val postalCode: String? = null,
    @SerializedName("shipping_method") val shippingMethod: String? = null,
    @SerializedName("shipments") val shipments: List<Shipment>? = emptyList(),
    @SerializedName("items") val items: List<OrderItem>? = emptyList()
)
