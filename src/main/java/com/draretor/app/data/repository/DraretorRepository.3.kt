package com.draretor.app.data.repository

import com.draretor.app.ChatMessage
import com.draretor.app.Conversation
import com.draretor.app.DraretorRequest
import com.draretor.app.data.api.DraretorApi
import com.draretor.app.data.api.getOrThrow
import com.draretor.app.data.model.AdPlan
import com.draretor.app.data.model.Order

/*
 * Wraps the remote API calls for catalogs, chats, messages, notifications, offers,
 * orders, products, requests and ad plans, unwrapping each response or throwing.
 */
class DraretorRepository(private val api: DraretorApi) {
    /**
     * A missing request, order or proposal id is sent as an empty string rather than left out, so
     * all four keys always go out, in insertion order, with the recipient id as text.
     */
    suspend fun findOrCreateChat(recipientId: Long, requestId: String? = null, orderId: String? = null, proposalId: String? = null): Conversation = api.findOrCreateChat(linkedMapOf<String, String>("recipient_id" to recipientId.toString(), "request_id" to (requestId ?: ""), "order_id" to (orderId ?: ""), "proposal_id" to (proposalId ?: ""))).getOrThrow()
    suspend fun deleteChat(chatId: String) = api.deleteChat(chatId).getOrThrow()
    suspend fun disputeOrder(orderId: String, reason: String): Order = api.disputeOrder(orderId, mapOf("reason" to reason)).getOrThrow()
    suspend fun getAdPlans(): List<AdPlan> = api.getAdPlans().getOrThrow()
    /**
     * Unlike the other bodies, this map mixes a string and an integer, so days stays a number
     * instead of being turned into text.
     */
    suspend fun extendRequestValidity(requestId: String, type: String, days: Int): DraretorRequest =
        api.extendRequest(requestId, mapOf("type" to type, "days" to days)).getOrThrow()
    suspend fun deleteMessage(chatId: String, messageId: String) = api.deleteMessage(chatId, messageId).getOrThrow()
    suspend fun editMessage(chatId: String, messageId: String, message: String): ChatMessage = api.editMessage(chatId, messageId, mapOf("message" to message)).getOrThrow()
    suspend fun deleteProduct(productId: Long) = api.deleteProduct(productId).getOrThrow()
    suspend fun deleteRequest(requestId: String) = api.deleteRequest(requestId).getOrThrow()
    suspend fun deleteOffer(offerId: String) = api.deleteOffer(offerId).getOrThrow()
    suspend fun deleteOrder(orderId: String) = api.deleteOrder(orderId).getOrThrow()
    suspend fun deleteNotification(notificationId: String) = api.deleteNotification(notificationId).getOrThrow()
    suspend fun deleteCatalog(catalogId: Long) = api.deleteCatalog(catalogId).getOrThrow()
}
