package com.draretor.app.data.repository

import com.draretor.app.DraretorOffer
import com.draretor.app.data.api.BaseResponse
import com.draretor.app.data.api.DraretorApi
import com.draretor.app.data.api.getOrThrow
import com.draretor.app.data.model.Comment
import com.draretor.app.data.model.Order
import com.draretor.app.data.model.Product
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Forwards calls to the API and unwraps each response.
class DraretorRepository(private val api: DraretorApi) {

    suspend fun checkHealth() = api.checkHealth().getOrThrow()

    suspend fun addComment(targetId: Long, content: String): Comment {
        val bodyMap = mapOf("content" to content)
        return api.addComment(targetId, bodyMap).getOrThrow()
    }

    // ★ تبدیل متن به بادی ساده
    private fun String.toPlainBody(): RequestBody {
        // "text/plain" is a valid media type, so toMediaTypeOrNull gives a real type here, never
        // null.
        return this.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Nullable parts and the file list go through exactly as given; nothing here fills defaults or
     * checks for an empty list.
     */
    suspend fun addProduct(
        categoryId: RequestBody,
        name: RequestBody,
        description: RequestBody,
        type: RequestBody,
        expiry: RequestBody,
        payment: RequestBody,
        originalPrice: RequestBody?,
        initialOffer: RequestBody?,
        startingPrice: RequestBody?,
        salePrice: RequestBody?,
        location: RequestBody?,
        weight: RequestBody?,
        files: List<MultipartBody.Part>
    ): Product {
        // Every argument here is a RequestBody, so named arguments keep each part tied to its
        // field; a positional swap would still compile and send values under the wrong names.
        val response = api.addProduct(
            categoryId = categoryId,
            name = name,
            description = description,
            type = type,
            expiry = expiry,
            payment = payment,
            originalPrice = originalPrice,
            initialOffer = initialOffer,
            startingPrice = startingPrice,
            salePrice = salePrice,
            location = location,
            weight = weight,
            files = files
        )
        return response.getOrThrow()
    }

    // ★ توابع پرداخت و سفارش ★

    suspend fun chargeWallet(amount: Long): Map<String, Any> {
        // The amount goes out as a one-entry map keyed "amount"; zero or negative values are not
        // checked here.
        val bodyMap = mapOf("amount" to amount)
        return api.chargeWallet(bodyMap).getOrThrow()
    }

    suspend fun acceptProposal(proposalId: String): DraretorOffer {
        return api.acceptProposal(proposalId).getOrThrow()
    }

    suspend fun adminCompleteCod(orderId: String): Order {
        return api.adminCompleteCod(orderId).getOrThrow()
    }

    suspend fun adminReleaseFunds(orderId: String): Order {
        return api.releaseFunds(orderId).getOrThrow()
    }

    suspend fun cancelOrder(orderId: String): Map<String, Any> {
        return api.cancelOrder(orderId).getOrThrow()
    }

    suspend fun checkRequestExtension(requestId: String): Map<String, Any> {
        return api.checkExtension(requestId).getOrThrow()
    }
}
