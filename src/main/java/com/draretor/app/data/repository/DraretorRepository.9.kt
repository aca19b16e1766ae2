package com.draretor.app.data.repository

import com.draretor.app.data.api.DraretorApi
import com.draretor.app.data.api.getOrThrow
import com.draretor.app.data.model.Catalog
import com.draretor.app.data.model.Order
import okhttp3.MultipartBody

// Suspending calls that send orders, reports, verifications, favourites, follows,
// avatar and catalog updates to the API and unwrap each response.
class DraretorRepository(private val api: DraretorApi) {

    // ── Catalogs ──────────────────────────────────────────────────────────────

    suspend fun updateCatalog(catalogId: Long, name: String?, description: String?): Catalog {
        // A null name or description stays in the map as a null value instead of being omitted.
        val body = mapOf("name" to name, "description" to description)
        return getOrThrow(api.updateCatalog(catalogId, body))
    }

    // ── Favorites ─────────────────────────────────────────────────────────────
    suspend fun toggleFavoriteProduct(productId: Long): Map<String, Any> = getOrThrow(api.toggleFavoriteProduct(productId))
    suspend fun toggleFavoriteBusiness(businessId: Long): Map<String, Any> = getOrThrow(api.toggleFavoriteBusiness(businessId))
    /**
     * Requests are keyed by a String id, while products and businesses use Long ids.
     */
    suspend fun toggleFavoriteRequest(requestId: String): Map<String, Any> = getOrThrow(api.toggleFavoriteRequest(requestId))

    // ── Profile / Avatar ──────────────────────────────────────────────────────
    suspend fun updateAvatar(part: MultipartBody.Part?): Map<String, Any> = getOrThrow(api.updateAvatar(part))

    // ── User Features ───────────────────────────────────────────────────────────

    suspend fun toggleFollow(userId: Long): Map<String, Any> = getOrThrow(api.toggleFollow(userId))

    suspend fun submitVerification(text: String?, idFront: MultipartBody.Part?, idBack: MultipartBody.Part?): Map<String, Any> {
        // A null text adds no text part, so the request can carry only the ID images.
        val textBody = text?.let { toPlainBody(it) }
        return getOrThrow(api.submitVerification(textBody, idFront, idBack))
    }

    suspend fun submitReport(targetId: String, targetType: String, reason: String, description: String?): Map<String, Any> {
        val body = mapOf("target_id" to targetId, "target_type" to targetType, "reason" to reason, "description" to description)
        return getOrThrow(api.submitReport(body))
    }

    // ── Orders ────────────────────────────────────────────────────────────────
    suspend fun submitOrder(
        sellerId:        Long,
        items:           List<OrderItemDto>,
        description:     String,
        cityId:          Int?    = null,
        deliveryDate:    String? = null,
        paymentTerms:    String? = null
    ): Any {
        // Optional order fields default to null and are still put in the map under their keys.
        val body = mapOf(
            "seller_id"     to sellerId,
            "items"         to items,
            "description"   to description,
            "city_id"       to cityId,
            "delivery_date" to deliveryDate,
            "payment_terms" to paymentTerms
        )
        return getOrThrow(api.submitProductOrder(body))
    }

    /**
     * Posts a caller-built map to the same endpoint as submitOrder, with no keys added or checked.
     */
    suspend fun submitProductOrder(map: Map<String, Any>): Any = getOrThrow(api.submitProductOrder(map))

    // ── Ratings ───────────────────────────────────────────────────────────────

    suspend fun submitRating(map: Map<String, Any>): Any = getOrThrow(api.submitRating(map))

    suspend fun shipOrder(
        orderId:        String,
        trackingCode:   String,
        carrierName:    String?,
        shippingMethod: String?,
        packagesCount:  Int?,
        extra:          String?,
        shippingNotes:  String?
    ): Order {
        // Absent optional shipping fields are sent as empty strings rather than left out, and a
        // missing package count is sent as "1", so every value in this body is a String.
        val body = mapOf(
            "tracking_code"   to trackingCode,
            "carrier_name"    to (carrierName    ?: ""),
            "shipping_method" to (shippingMethod ?: ""),
            "packages_count"  to (packagesCount  ?: 1).toString(),
            "shipping_notes"  to (shippingNotes  ?: "")
        )
        return getOrThrow(api.shipOrder(orderId, body))
    }
}
