package com.draretor.app.data.repository

import android.content.Context
import com.draretor.app.DraretorOffer
import com.draretor.app.ChatMessage
import com.draretor.app.MediaUtils
import com.draretor.app.SelectedItem
import com.draretor.app.data.api.DraretorApi
import com.draretor.app.data.api.getOrThrow
import com.draretor.app.data.model.DirectoryPaginationResponse
import com.draretor.app.data.model.Order
import com.draretor.app.data.model.Product
import com.draretor.app.data.model.RequestPaginationResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

class DraretorRepository {
    private val api: DraretorApi = ApiClient.api

    suspend fun sendProposal(map: Map<String, RequestBody>, parts: List<MultipartBody.Part>): DraretorOffer {
        val response = api.sendProposal(map, parts)
        return response.getOrThrow()
    }

    suspend fun sendLegacyProposal(
        requestId: String,
        price: Long,
        wholesalePrice: Long?,
        quantity: Int,
        description: String,
        leadTime: String,
        productionCapacity: String?,
        deliveryDays: Int?,
        parts: List<MultipartBody.Part>
    ) {
        // A linked map keeps insertion order, so the form fields go out in the order they are
        // added here.
        val map = linkedMapOf<String, RequestBody>()
        map["source"] = "request".toPlainBody()
        map["request_id"] = requestId.toPlainBody()
        map["price"] = price.toString().toPlainBody()
        map["quantity"] = quantity.toString().toPlainBody()
        map["description"] = description.toPlainBody()
        map["lead_time"] = leadTime.toPlainBody()
        // Null optional values leave their field out of the form entirely instead of sending an
        // empty value.
        wholesalePrice?.let { map["wholesale_price"] = it.toString().toPlainBody() }
        productionCapacity?.let { map["production_capacity"] = it.toPlainBody() }
        deliveryDays?.let { map["delivery_days"] = it.toString().toPlainBody() }

        val response = api.sendProposal(map, parts)
        // The returned offer is discarded here.
        response.getOrThrow()
    }

    suspend fun sendMultiProductProposal(
        producerId: Long,
        description: String,
        items: List<SelectedItem>,
        context: Context
    ): DraretorOffer {
        val map = linkedMapOf<String, RequestBody>()
        val parts = mutableListOf<MultipartBody.Part>()

        // Both proposal builders post to the same sendProposal call; "source" tells a request
        // reply ("request") from a profile proposal ("profile").
        map["source"] = "profile".toPlainBody()
        map["producer_id"] = producerId.toString().toPlainBody()
        map["description"] = description.toPlainBody()

        // Items are sent both as indexed form fields and as a JSON array
        val itemsArray = JSONArray()
        items.forEachIndexed { index, item ->
            val itemObj = JSONObject()
            itemObj.put("product_id", item.product.id)
            itemObj.put("quantity", item.quantity)
            itemObj.put("price", item.price)
            // Null color, size or note are left out of the object rather than written as JSON
            // null.
            item.color?.let { itemObj.put("color", it) }
            item.size?.let { itemObj.put("size", it) }
            item.note?.let { itemObj.put("note", it) }
            itemsArray.put(itemObj)

            // For index 0 this yields keys such as "items[0][product_id]" and "items[0][price]".
            val prefix = "items[$index]"
            map["$prefix[product_id]"] = item.product.id.toString().toPlainBody()
            map["$prefix[quantity]"] = item.quantity.toString().toPlainBody()
            map["$prefix[price]"] = item.price.toString().toPlainBody()
            item.color?.let { map["$prefix[color]"] = it.toPlainBody() }
            item.size?.let { map["$prefix[size]"] = it.toPlainBody() }
            item.note?.let { map["$prefix[note]"] = it.toPlainBody() }

            item.attachments.forEachIndexed { attIndex, uri ->
                val imagePart = MediaUtils.createImageMultipart(context, uri, "$prefix[images][$attIndex]")
                // A null part means that attachment could not be turned into a multipart; it is
                // skipped silently, so the index numbers sent can have gaps.
                imagePart?.let { parts.add(it) }
            }
        }

        val jsonStr = itemsArray.toString()
        map["items"] = jsonStr.toPlainBody()
        // The same JSON text is sent under both "items" and "items_json"; an empty list sends
        // "[]".
        map["items_json"] = jsonStr.toPlainBody()

        val response = api.sendProposal(map, parts)
        return response.getOrThrow()
    }

    suspend fun sendMessage(
        requestId: String,
        text: String,
        sender: String,
        attachmentText: String?,
        part: MultipartBody.Part?
    ): ChatMessage {
        val response = api.sendMessage(
            requestId,
            text.toPlainBody(),
            sender.toPlainBody(),
            attachmentText?.toPlainBody(),
            part
        )
        return response.getOrThrow()
    }

    suspend fun sendDeliveryLink(orderId: String, mobile: String): Map<String, Any?> {
        val response = api.sendDeliveryLink(orderId, mapOf("mobile" to mobile))
        return response.getOrThrow()
    }

    suspend fun searchProducts(
        query: String,
        page: Int?,
        limit: Int?,
        inStock: Boolean?,
        minPrice: Int?
    ): List<Product> {
        val response = api.searchProducts(query, page, limit, inStock, minPrice)
        return response.getOrThrow()
    }

    suspend fun searchBusinesses(
        query: String,
        location: String,
        page: Int?,
        limit: Int?,
        radius: Int?,
        openNow: Boolean?,
        sort: Int?
    ): DirectoryPaginationResponse {
        val response = api.searchBusinesses(query, location, page, limit, radius, openNow, sort)
        return response.getOrThrow()
    }

    suspend fun searchRequests(
        query: String,
        page: Int?,
        limit: Int?,
        status: Int?,
        sortBy: String?,
        order: String?,
        category: Int?
    ): RequestPaginationResponse {
        val response = api.searchRequests(query, page, limit, status, sortBy, order, category)
        return response.getOrThrow()
    }

    suspend fun revertOrderStatus(orderId: String): Order {
        return api.revertOrderStatus(orderId).getOrThrow()
    }

    suspend fun respondToProposalRevision(revisionId: String, action: String): Any {
        // The action string is passed through unchecked under the single key "action".
        return api.respondToProposalRevision(revisionId, mapOf("action" to action)).getOrThrow()
    }
}
