package com.draretor.app.data.repository

import com.draretor.app.DraretorOffer
import com.draretor.app.data.api.DraretorApi
import com.draretor.app.data.api.getOrThrow
import com.draretor.app.data.model.Banner
import com.draretor.app.data.model.GlobalSearchResponse
import com.draretor.app.data.model.Order
import okhttp3.MultipartBody

class DraretorRepository(private val api: DraretorApi) {

    suspend fun globalSearch(query: String): GlobalSearchResponse = api.globalSearch(query).getOrThrow()

    suspend fun markAllNotificationsAsRead(): Any = api.markAllNotificationsAsRead().getOrThrow()
    suspend fun markNotificationAsRead(id: String): Any = api.markNotificationAsRead(id).getOrThrow()

    suspend fun proposePrice(offerId: String, newPrice: Double, note: String?): Any {
        // The "note" key is always in the map, even when note is null.
        val body = mapOf("new_price" to newPrice, "note" to note)
        return api.proposePrice(offerId, body).getOrThrow()
    }

    suspend fun rejectPrice(id: String): Any = api.rejectPrice(id).getOrThrow()

    suspend fun requestBanner(
        title: String,
        subtitle: String?,
        link: String?,
        position: String?,
        image: MultipartBody.Part
    ): Banner {
        val titleBody = toPlainBody(title)
        // Absent optional fields are passed as null rather than as empty text parts.
        val subtitleBody = subtitle?.let { toPlainBody(it) }
        val linkBody = link?.let { toPlainBody(it) }
        val posBody = position?.let { toPlainBody(it) }

        val response = api.requestBanner(titleBody, subtitleBody, linkBody, posBody, image)
        
        // Success needs both a true status and non-null data. Otherwise it throws with the server
        // message, or the fixed fallback text when there is none.
        if (response.status && response.data != null) {
            return response.data as Banner
        } else {
            throw Exception(response.message ?: "خطا در ثبت بنر")
        }
    }

    /**
     * Never returns false, because a false status throws instead. The response data is not read.
     */
    suspend fun payBanner(bannerId: Long): Boolean {
        val response = api.payBanner(bannerId)
        if (!response.status) {
            throw Exception(response.message ?: "خطا در پرداخت")
        }
        return true
    }

    // ── Escrow ────────────────────────────────────────────────
    suspend fun payOrder(orderId: String): Map<String, Any> = api.payOrder(orderId).getOrThrow()

    suspend fun releaseFunds(orderId: String): Order = api.releaseFunds(orderId).getOrThrow()

    // ── عرضه آنلاین ───────────────────────────────────────────
    suspend fun requestOnlineRelease(orderId: String): Order = api.requestOnlineRelease(orderId).getOrThrow()

    // ── پیشنهاد قیمت جدید ─────────────────────────────────────
    suspend fun rejectProposal(id: String): DraretorOffer = api.rejectProposal(id).getOrThrow()

    suspend fun markOfferAsRead(id: String): Any = api.markOfferAsRead(id).getOrThrow()
}
