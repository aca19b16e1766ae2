/*
 * Turns the app's typed arguments into the request shapes that DraretorApi expects, then hands
 * back what the API returns. Simple calls build a Map of keys to plain values. Multipart calls
 * turn text into text/plain RequestBody parts through toPlainBody, serialize lists and objects
 * with Gson, and attach MultipartBody.Part images. Most methods pass the API response through
 * getOrThrow, while requestBanner and payBanner check status, data and message themselves and
 * throw Exception on failure. The injected api is the only state, so nothing on this side needs
 * calls in a set order; sendMultiProductProposal also needs a Context to build its image parts.
 */
package com.draretor.app.data.repository

import android.content.Context
import com.draretor.app.BusinessInsights
import com.draretor.app.ChatMessage
import com.draretor.app.Conversation
import com.draretor.app.DraretorOffer
import com.draretor.app.DraretorRequest
import com.draretor.app.DraretorTicket
import com.draretor.app.MediaUtils
import com.draretor.app.PaymentRecord
import com.draretor.app.SelectedItem
import com.draretor.app.TicketDepartment
import com.draretor.app.TicketMessage
import com.draretor.app.data.api.BaseResponse
import com.draretor.app.data.api.ChatDetailsResponse
import com.draretor.app.data.api.DraretorApi
import com.draretor.app.data.api.getOrThrow
import com.draretor.app.data.model.AdPlan
import com.draretor.app.data.model.Banner
import com.draretor.app.data.model.Catalog
import com.draretor.app.data.model.Category
import com.draretor.app.data.model.Comment
import com.draretor.app.data.model.DirectoryPaginationResponse
import com.draretor.app.data.model.GlobalSearchResponse
import com.draretor.app.data.model.NotificationPaginationResponse
import com.draretor.app.data.model.Occupation
import com.draretor.app.data.model.Order
import com.draretor.app.data.model.Product
import com.draretor.app.data.model.ProposalRevision
import com.draretor.app.data.model.PublicProfile
import com.draretor.app.data.model.RequestPaginationResponse
import com.draretor.app.data.model.Review
import com.draretor.app.data.model.User
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

// Forwards calls to the API and unwraps each response.
class DraretorRepository(private val api: DraretorApi) {

    /**
     * The return type is not declared but inferred from getOrThrow on api.checkHealth, so a change
     * to that api signature changes this method's type too.
     */
    suspend fun checkHealth() = api.checkHealth().getOrThrow()

    suspend fun addComment(targetId: Long, content: String): Comment {
        // The comment text goes under the single key "content", and targetId is passed to the api
        // call separately.
        val bodyMap = mapOf("content" to content)
        return api.addComment(targetId, bodyMap).getOrThrow()
    }

    // ★ تبدیل متن به بادی ساده
    private fun toPlainBody(value: String): RequestBody {
        // Every text field in this class's multipart calls goes through here, so each such part is
        // labelled text/plain. toMediaTypeOrNull parses a literal that is a valid media type, so
        // the label is set and not null.
        return value.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Unlike updateProduct, the caller must build every part as a RequestBody beforehand. Nullable
     * parts are forwarded as null, and the images list is passed as it stands, even when empty.
     */
    suspend fun addProduct(
        title: RequestBody,
        price: RequestBody,
        unit: RequestBody,
        code: RequestBody?,
        minOrder: RequestBody?,
        maxOrder: RequestBody?,
        stock: RequestBody?,
        description: RequestBody,
        catalogId: RequestBody?,
        categoryId: RequestBody?,
        colors: RequestBody?,
        sizes: RequestBody?,
        images: List<MultipartBody.Part>
    ): Product {
        val response = api.addProduct(
            title = title,
            price = price,
            unit = unit,
            code = code,
            minOrder = minOrder,
            maxOrder = maxOrder,
            stock = stock,
            description = description,
            catalogId = catalogId,
            categoryId = categoryId,
            colors = colors,
            sizes = sizes,
            images = images
        )
        return response.getOrThrow()
    }

    // ★ توابع پرداخت و سفارش ★

    suspend fun chargeWallet(amount: Long): Map<String, Any> {
        // The amount goes unchanged under "amount". The result is an untyped map, so callers read
        // its keys themselves.
        val bodyMap = mapOf("amount" to amount)
        return api.chargeWallet(bodyMap).getOrThrow()
    }

    suspend fun acceptProposal(proposalId: String): DraretorOffer {
        return api.acceptProposal(proposalId).getOrThrow()
    }

    suspend fun adminCompleteCod(orderId: String): Order {
        return api.adminCompleteCod(orderId).getOrThrow()
    }

    /**
     * adminReleaseFunds and releaseFunds further down both call api.releaseFunds with the same
     * order id.
     */
    suspend fun adminReleaseFunds(orderId: String): Order {
        return api.releaseFunds(orderId).getOrThrow()
    }

    suspend fun cancelOrder(orderId: String): Map<String, Any> {
        return api.cancelOrder(orderId).getOrThrow()
    }

    suspend fun checkRequestExtension(requestId: String): Map<String, Any> {
        return api.checkExtension(requestId).getOrThrow()
    }

    // Wraps the API calls that complete, confirm, create and revise orders, proposals, catalogs and requests,
    // unwrapping each response or throwing on failure.

    suspend fun completeOrder(orderId: String): Map<String, Any> = api.completeOrder(orderId).getOrThrow()

    suspend fun confirmCompletion(orderId: String): DraretorOffer = api.confirmCompletion(orderId).getOrThrow()

    /**
     * postal_code is the only optional value that gets coerced: a null postal code becomes "", so
     * that key always holds a string. A null shipping address or shipping method stays in the map
     * as a null value, and how it is encoded is left to the api layer.
     */
    suspend fun confirmOrder(orderId: String, paymentMethod: String, shippingAddress: String?, postalCode: String?, shippingMethod: String?): Order =
        api.confirmOrder(orderId, mapOf(
            "payment_method" to paymentMethod,
            "shipping_address" to shippingAddress,
            "postal_code" to (postalCode ?: ""),
            "shipping_method" to shippingMethod
        )).getOrThrow()

    suspend fun confirmOrderDelivery(orderId: String): Order = api.confirmDelivery(orderId).getOrThrow()

    /**
     * confirmOrderRevision and confirmRevision make the same api.confirmRevision call with the
     * same argument.
     */
    suspend fun confirmOrderRevision(revisionId: String): Order = api.confirmRevision(revisionId).getOrThrow()

    /**
     * The result is typed Any, so callers must cast whatever payload they expect.
     */
    suspend fun confirmPrice(offerId: String): Any = api.confirmPrice(offerId).getOrThrow()

    suspend fun confirmRevision(revisionId: String): Order = api.confirmRevision(revisionId).getOrThrow()

    /**
     * A null description stays in the map as a null value and is not dropped.
     */
    suspend fun createCatalog(name: String, description: String?): Catalog =
        api.createCatalog(mapOf("name" to name, "description" to description)).getOrThrow()

    suspend fun createOrder(offerId: String): Order =
        api.createOrder(mapOf("offer_id" to offerId)).getOrThrow()

    /**
     * baseVersion goes under base_version and items are sent as the given list of maps. A null
     * note remains as a null entry.
     */
    suspend fun createProposalRevision(offerId: String, baseVersion: Int, items: List<Map<String, Any>>, note: String?): ProposalRevision =
        api.createProposalRevision(offerId, mapOf(
            "base_version" to baseVersion,
            "items" to items,
            "note" to note
        )).getOrThrow()

    /**
     * Only title, description, category_id and creator_type are always present; every other field
     * is added only when its argument is non-null. Booleans become "1" or "0". For example,
     * canCustomProduce true sends can_custom_produce "1", false sends "0", and null sends nothing
     * at all.
     */
    suspend fun createRequest(
        title: String,
        description: String,
        categoryId: Int,
        subcategoryId: Int?,
        stateId: Int?,
        cityId: Int?,
        budget: String?,
        wholesalePrice: String?,
        wholesaleMinOrder: String?,
        attributes: Any?,
        quantity: String?,
        timeFrame: String?,
        senderType: String,
        productNames: String?,
        specifications: String?,
        minOrder: String?,
        capacity: String?,
        canCustomProduce: Boolean?,
        leadTime: String?,
        shipping: String?,
        isAllIran: Boolean?,
        isPrivate: Boolean?,
        recipientId: String?,
        requestType: String?,
        totalQuantity: Int?,
        minQuantityPerSupplier: Int?,
        allowSplitOrder: Boolean?,
        images: List<MultipartBody.Part>
    ): DraretorRequest = api.createRequest(
        buildMap {
            // buildMap keeps insertion order, so iterating the finished map yields the fields in
            // the order written below.
            put("title", toPlainBody(title))
            put("description", toPlainBody(description))
            // categoryId is a non-null Int sent as decimal text, so 12 becomes "12".
            put("category_id", toPlainBody(categoryId.toString()))
            subcategoryId?.let { put("subcategory_id", toPlainBody(it.toString())) }
            // The parameter is named stateId, but its value is sent under the key province_id.
            stateId?.let { put("province_id", toPlainBody(it.toString())) }
            cityId?.let { put("city_id", toPlainBody(it.toString())) }
            budget?.let { put("budget", toPlainBody(it)) }
            wholesalePrice?.let { put("wholesale_price", toPlainBody(it)) }
            wholesaleMinOrder?.let { put("wholesale_min_order", toPlainBody(it)) }
            // attributes may be any object. Gson serializes it to JSON, and this part alone is
            // labelled application/json instead of text/plain; for example, a map of "color" to
            // "red" is sent as {"color":"red"}.
            attributes?.let { put("attributes", Gson().toJson(it).toRequestBody("application/json".toMediaTypeOrNull())) }
            quantity?.let { put("quantity", toPlainBody(it)) }
            timeFrame?.let { put("time_frame", toPlainBody(it)) }
            // senderType is required and is sent under creator_type.
            put("creator_type", toPlainBody(senderType))
            productNames?.let { put("product_names", toPlainBody(it)) }
            specifications?.let { put("specifications", toPlainBody(it)) }
            // Several keys differ from the parameter names: minOrder goes as min_order_quantity,
            // capacity as production_capacity, and shipping as shipping_methods.
            minOrder?.let { put("min_order_quantity", toPlainBody(it)) }
            capacity?.let { put("production_capacity", toPlainBody(it)) }
            // all_iran, is_private and allow_split_order below use the same "1" or "0" encoding,
            // each omitted when its argument is null.
            canCustomProduce?.let { put("can_custom_produce", if (it) toPlainBody("1") else toPlainBody("0")) }
            leadTime?.let { put("lead_time", toPlainBody(it)) }
            shipping?.let { put("shipping_methods", toPlainBody(it)) }
            isAllIran?.let { put("all_iran", if (it) toPlainBody("1") else toPlainBody("0")) }
            isPrivate?.let { put("is_private", if (it) toPlainBody("1") else toPlainBody("0")) }
            recipientId?.let { put("recipient_id", toPlainBody(it)) }
            requestType?.let { put("request_type", toPlainBody(it)) }
            // totalQuantity and minQuantityPerSupplier are Ints turned into decimal text, so 50
            // becomes "50"; a null leaves the key out.
            totalQuantity?.let { put("total_quantity", toPlainBody(it.toString())) }
            minQuantityPerSupplier?.let { put("min_quantity_per_supplier", toPlainBody(it.toString())) }
            allowSplitOrder?.let { put("allow_split_order", if (it) toPlainBody("1") else toPlainBody("0")) }
        },
        images
    ).getOrThrow()

    /*
     * Wraps the remote API calls for catalogs, chats, messages, notifications, offers,
     * orders, products, requests and ad plans, unwrapping each response or throwing.
     */
    suspend fun findOrCreateChat(recipientId: Long, requestId: String? = null, orderId: String? = null, proposalId: String? = null): Conversation = api.findOrCreateChat(linkedMapOf<String, String>("recipient_id" to recipientId.toString(), "request_id" to (requestId ?: ""), "order_id" to (orderId ?: ""), "proposal_id" to (proposalId ?: ""))).getOrThrow()
    suspend fun deleteChat(chatId: String) = api.deleteChat(chatId).getOrThrow()
    suspend fun disputeOrder(orderId: String, reason: String): Order = api.disputeOrder(orderId, mapOf("reason" to reason)).getOrThrow()
    suspend fun getAdPlans(): List<AdPlan> = api.getAdPlans().getOrThrow()
    /**
     * days is placed in the map as a number, while type is a free string passed through without
     * checks.
     */
    suspend fun extendRequestValidity(requestId: String, type: String, days: Int): DraretorRequest =
        api.extendRequest(requestId, mapOf("type" to type, "days" to days)).getOrThrow()
    suspend fun deleteMessage(chatId: String, messageId: String) = api.deleteMessage(chatId, messageId).getOrThrow()
    /**
     * The new text goes under "message", and the call returns the edited ChatMessage.
     */
    suspend fun editMessage(chatId: String, messageId: String, message: String): ChatMessage = api.editMessage(chatId, messageId, mapOf("message" to message)).getOrThrow()
    /**
     * Products and catalogs are addressed by Long ids here, while requests, offers, orders and
     * notifications use String ids.
     */
    suspend fun deleteProduct(productId: Long) = api.deleteProduct(productId).getOrThrow()
    suspend fun deleteRequest(requestId: String) = api.deleteRequest(requestId).getOrThrow()
    suspend fun deleteOffer(offerId: String) = api.deleteOffer(offerId).getOrThrow()
    suspend fun deleteOrder(orderId: String) = api.deleteOrder(orderId).getOrThrow()
    suspend fun deleteNotification(notificationId: String) = api.deleteNotification(notificationId).getOrThrow()
    suspend fun deleteCatalog(catalogId: Long) = api.deleteCatalog(catalogId).getOrThrow()

    /**
     * Both filters default to null and are forwarded as given.
     */
    suspend fun getCategories(level: Int? = null, parentId: Long? = null): List<Category> = api.getCategories(level, parentId).getOrThrow()

    suspend fun getCategoryChildren(parentId: Long): List<Category> = api.getCategoryChildren(parentId).getOrThrow()

    suspend fun getCatalogs(userId: Long? = null): List<Catalog> = api.getCatalogs(userId).getOrThrow()

    /**
     * requestId is a Long here, although the other request calls in this class take a String id.
     */
    suspend fun getAuthorizedContact(requestId: Long): Map<String, String> = api.getAuthorizedContact(requestId).getOrThrow()

    suspend fun getInsights(): BusinessInsights = api.getInsights().getOrThrow()

    suspend fun getChats(): List<Conversation> = api.getChats().getOrThrow()

    suspend fun getChatDetails(chatId: String): ChatDetailsResponse = api.getChatDetails(chatId).getOrThrow()

    suspend fun getFavoriteRequests(): List<DraretorRequest> = api.getFavoriteRequests().getOrThrow()

    suspend fun getFavoriteProducts(): List<Product> = api.getFavoriteProducts().getOrThrow()

    suspend fun getManufacturers(): List<PublicProfile> = api.getManufacturers().getOrThrow()

    /**
     * consumerId is nullable and forwarded as given.
     */
    suspend fun getFollowedBusinesses(consumerId: Long?): List<PublicProfile> = api.getFollowedBusinesses(consumerId).getOrThrow()

    suspend fun getBanners(): List<Banner> = api.getBanners().getOrThrow()

    /**
     * The offers arrive already grouped under String keys; this method does no grouping of its
     * own.
     */
    suspend fun getGroupedOffers(): Map<String, List<DraretorOffer>> = api.getGroupedOffers().getOrThrow()

    suspend fun getManufacturersDirectory(
        search: String? = null,
        provinceId: Int? = null,
        cityId: Int? = null,
        categoryId: Int? = null,
        sort: String? = null,
        verified: Boolean? = null,
        page: Int? = null,
    ): DirectoryPaginationResponse {
        // Arguments go by name. provinceId, cityId, categoryId and page are all Int?, so a
        // positional call would still compile after a reordering but send values to the wrong
        // parameter.
        return api.getManufacturersDirectory(
            query = search,
            provinceId = provinceId,
            cityId = cityId,
            categoryId = categoryId,
            sort = sort,
            isVerified = verified,
            page = page,
        ).getOrThrow()
    }

    // --- Products ---

    suspend fun getProductDetails(productId: Long): Product {
        return api.getProductDetails(productId).getOrThrow()
    }

    suspend fun getMyProducts(): List<Product> {
        return api.getMyProducts().getOrThrow()
    }

    // --- Requests ---

    suspend fun getMyRequests(): List<DraretorRequest> {
        return api.getMyRequests().getOrThrow()
    }

    // --- Offers ---

    suspend fun getOffers(): List<DraretorOffer> {
        return api.getOffers().getOrThrow()
    }

    suspend fun getOfferDetails(offerId: String): DraretorOffer {
        return api.getOfferDetails(offerId).getOrThrow()
    }

    // --- Orders ---

    suspend fun getOrderHistory(): List<Order> {
        return api.getOrderHistory().getOrThrow()
    }

    suspend fun getOrderDetails(orderId: String): Order {
        return api.getOrderDetails(orderId).getOrThrow()
    }

    // --- Payments ---

    suspend fun getPaymentHistory(): List<PaymentRecord> {
        return api.getPaymentHistory().getOrThrow()
    }

    // --- Notifications ---

    suspend fun getNotifications(): NotificationPaginationResponse {
        return api.getNotifications().getOrThrow()
    }

    // --- Extended ---

    suspend fun getMyFollowers(followerId: Long?): List<PublicProfile> {
        return api.getMyFollowers(followerId).getOrThrow()
    }

    /**
     * categoryId and role may both be null and reach the api as given.
     */
    suspend fun getOccupations(categoryId: Long?, role: String?): List<Occupation> {
        return api.getOccupations(categoryId = categoryId, role = role).getOrThrow()
    }

    suspend fun getMyBanners(): List<Banner> {
        return api.getMyBanners().getOrThrow()
    }

    // Suspending getters that fetch profiles, products, requests, sellers, ratings and wallet data
    // from the API and unwrap each response with getOrThrow.

    suspend fun getProfile(userId: Long): PublicProfile = api.getProfile(userId).getOrThrow()
    
    /**
     * Arguments are passed by position. categoryId and page are both Int?, so they must stay in
     * the same order as the api's parameters.
     */
    suspend fun getProducts(categoryId: Int?, search: String?, page: Int?): List<Product> = 
        api.getProducts(categoryId, search, page).getOrThrow()

    suspend fun getSellers(): List<PublicProfile> = api.getSellers().getOrThrow()
    
    /**
     * Every filter defaults to null and is forwarded as-is, null included.
     */
    suspend fun getSellersDirectory(
        search: String? = null,
        provinceId: Int? = null,
        cityId: Int? = null,
        categoryId: Int? = null,
        sort: String? = null,
        verified: Boolean? = null,
        page: Int? = null
    ): DirectoryPaginationResponse =
        api.getSellersDirectory(
            query = search, provinceId = provinceId, cityId = cityId, categoryId = categoryId,
            sort = sort, isVerified = verified, page = page
        ).getOrThrow()

    suspend fun getTopProducers(): List<PublicProfile> = api.getTopProducers().getOrThrow()

    
    suspend fun getUserRatings(userId: Long): List<Review> = api.getUserRatings(userId).getOrThrow()
    
    suspend fun getProductRatings(productId: Long): List<Review> = api.getProductRatings(productId).getOrThrow()

    
    suspend fun getWalletInfo(): Map<String, Any> = api.getWalletInfo().getOrThrow()
    
    // A missing "count" entry counts as zero.
    suspend fun getUnreadNotificationsCount(): Int {
        // The entry must be absent, null or an Int. Any other non-null type makes the as Int? cast
        // throw ClassCastException instead of falling back to zero.
        return (api.getUnreadNotificationsCount().getOrThrow()["count"] as Int?) ?: 0
    }

    
    /**
     * Arguments are passed by name, since several share a type (province and city, the two
     * budgets), so a reordering of either signature cannot silently swap filters.
     */
    suspend fun getRequests(
        scope: String?,
        provinceId: Int?,
        cityId: Int?,
        isAllIran: Int?,
        categoryId: Int?,
        minBudget: Long?,
        maxBudget: Long?,
        sortBy: String?,
        page: Int?
    ): RequestPaginationResponse = api.getRequests(
        type = scope, provinceId = provinceId, cityId = cityId, allIran = isAllIran, categoryId = categoryId,
        minBudget = minBudget, maxBudget = maxBudget, sort = sortBy, page = page
    ).getOrThrow()

    suspend fun getRequestDetails(requestId: String): DraretorRequest =
        api.getRequestDetails(requestId).getOrThrow()

    suspend fun getRequestProposals(requestId: String): List<DraretorOffer> =
        api.getRequestProposals(requestId).getOrThrow()

    
    /**
     * The map's values are nullable, so a setting can be present with a null value.
     */
    suspend fun getPublicSettings(): Map<String, Any?> = api.getPublicSettings().getOrThrow()


    /**
     * The query is passed as given, and an empty string is not filtered out here.
     */
    suspend fun globalSearch(query: String): GlobalSearchResponse = api.globalSearch(query).getOrThrow()

    // Support tickets: the list, opening one (subject, department, priority, first message), one in
    // full with its messages, and a reply.
    suspend fun getTickets(): List<DraretorTicket> = api.getTickets().getOrThrow()

    /**
     * department is sent as its enum constant's name in lower case. priority is always the literal
     * "normal", so callers cannot pick a priority through this method.
     */
    suspend fun createTicket(subject: String, department: TicketDepartment, message: String): DraretorTicket =
        api.createTicket(mapOf("subject" to subject, "department" to department.name.lowercase(), "priority" to "normal", "message" to message)).getOrThrow()

    suspend fun getTicketDetails(id: Long): DraretorTicket = api.getTicketDetails(id).getOrThrow()

    /**
     * The reply text goes under "message", and the result is the single new TicketMessage.
     */
    suspend fun replyToTicket(id: Long, message: String): TicketMessage = api.replyToTicket(id, mapOf("message" to message)).getOrThrow()

    suspend fun markAllNotificationsAsRead(): Any = api.markAllNotificationsAsRead().getOrThrow()
    suspend fun markNotificationAsRead(id: String): Any = api.markNotificationAsRead(id).getOrThrow()

    suspend fun proposePrice(offerId: String, newPrice: Double, note: String?): Any {
        // newPrice is a Double sent under new_price. A null note stays in the body as a null
        // entry.
        val body = mapOf("new_price" to newPrice, "note" to note)
        return api.proposePrice(offerId, body).getOrThrow()
    }

    suspend fun rejectPrice(id: String): Any = api.rejectPrice(id).getOrThrow()

    suspend fun requestBanner(
        adPlanId: String,
        title: String?,
        linkUrl: String?,
        phone: String?,
        image: MultipartBody.Part
    ): Banner {
        // Only the plan id is required. Title, link and phone become text parts only when they are
        // non-null; otherwise null is passed in their place.
        val planBody = toPlainBody(adPlanId)
        val titleBody = title?.let { toPlainBody(it) }
        val linkBody = linkUrl?.let { toPlainBody(it) }
        val phoneBody = phone?.let { toPlainBody(it) }

        val response = api.requestBanner(planBody, titleBody, linkBody, phoneBody, image)
        
        // This call does not use getOrThrow. Success needs status true and non-null data, and data
        // is then cast to Banner.
        if (response.status && response.data != null) {
            return response.data as Banner
        } else {
            // When the response has no message, a fixed fallback text is used for the exception.
            throw Exception(response.message ?: "خطا در ثبت بنر")
        }
    }

    suspend fun payBanner(bannerId: Long): Boolean {
        // Only status is checked here, and any data in the response is ignored.
        val response = api.payBanner(bannerId)
        if (!response.status) {
            throw Exception(response.message ?: "خطا در پرداخت")
        }
        // The method either returns true or throws; it never returns false.
        return true
    }

    // ── Escrow ────────────────────────────────────────────────
    suspend fun payOrder(orderId: String): Map<String, Any> = api.payOrder(orderId).getOrThrow()

    /**
     * This is the same api.releaseFunds call as adminReleaseFunds above.
     */
    suspend fun releaseFunds(orderId: String): Order = api.releaseFunds(orderId).getOrThrow()

    // ── عرضه آنلاین ───────────────────────────────────────────
    suspend fun requestOnlineRelease(orderId: String): Order = api.requestOnlineRelease(orderId).getOrThrow()

    // ── پیشنهاد قیمت جدید ─────────────────────────────────────
    suspend fun rejectProposal(id: String): DraretorOffer = api.rejectProposal(id).getOrThrow()

    suspend fun markOfferAsRead(id: String): Any = api.markOfferAsRead(id).getOrThrow()

    /**
     * The caller supplies the finished field map and parts. sendLegacyProposal and
     * sendMultiProductProposal below build their own and call the same api.sendProposal.
     */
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
        deliveryTime: String,
        productionCapacity: String?,
        deliveryDays: Int?,
        images: List<MultipartBody.Part>
    ) {
        // linkedMapOf keeps insertion order, so the six required fields come before the optional
        // ones.
        val map = linkedMapOf<String, RequestBody>()
        // This variant sends source "request" with a request_id, while sendMultiProductProposal
        // sends source "profile" with a producer_id.
        map["source"] = toPlainBody("request")
        map["request_id"] = toPlainBody(requestId)
        map["price"] = toPlainBody(price.toString())
        map["quantity"] = toPlainBody(quantity.toString())
        map["description"] = toPlainBody(description)
        // deliveryTime is sent under lead_time, and deliveryDays, when set, under delivery_days.
        map["lead_time"] = toPlainBody(deliveryTime)
        wholesalePrice?.let { map["wholesale_price"] = toPlainBody(it.toString()) }
        productionCapacity?.let { map["production_capacity"] = toPlainBody(it) }
        deliveryDays?.let { map["delivery_days"] = toPlainBody(it.toString()) }

        val response = api.sendProposal(map, images)
        // getOrThrow is called only for its outcome. Its value is discarded, and the method
        // returns Unit.
        response.getOrThrow()
    }

    suspend fun sendMultiProductProposal(
        producerId: Long,
        description: String,
        selectedItems: List<SelectedItem>,
        context: Context
    ): DraretorOffer {
        // Text fields are gathered in this ordered map, and image parts in the separate parts
        // list.
        val map = linkedMapOf<String, RequestBody>()
        val parts = mutableListOf<MultipartBody.Part>()

        map["source"] = toPlainBody("profile")
        map["producer_id"] = toPlainBody(producerId.toString())
        map["description"] = toPlainBody(description)

        // Items are sent both as indexed form fields and as a JSON array
        val itemsArray = JSONArray()
        // Trace for two items where the second has two attachments. The fields are
        // items[0][product_id], items[0][quantity] and items[0][price], then the same three for
        // items[1], plus color, size and note only when set. The parts are named
        // items[1][images][0] and items[1][images][1].
        selectedItems.forEachIndexed { index, item ->
            val itemObj = JSONObject()
            itemObj.put("product_id", item.product.id)
            itemObj.put("quantity", item.quantity)
            itemObj.put("price", item.price)
            // Optional properties are put only when non-null, so the JSON objects leave out absent
            // keys instead of holding null.
            item.color?.let { itemObj.put("color", it) }
            item.size?.let { itemObj.put("size", it) }
            item.note?.let { itemObj.put("note", it) }
            itemsArray.put(itemObj)

            // The index comes from forEachIndexed over selectedItems, so item prefixes run from 0
            // to n-1 with no gaps.
            val prefix = "items[$index]"
            map["$prefix[product_id]"] = toPlainBody(item.product.id.toString())
            map["$prefix[quantity]"] = toPlainBody(item.quantity.toString())
            map["$prefix[price]"] = toPlainBody(item.price.toString())
            item.color?.let { map["$prefix[color]"] = toPlainBody(it) }
            item.size?.let { map["$prefix[size]"] = toPlainBody(it) }
            item.note?.let { map["$prefix[note]"] = toPlainBody(it) }

            // Attachments are sent only as multipart parts; the JSON array carries nothing about
            // images.
            item.attachments.forEachIndexed { attIndex, uri ->
                val imagePart = MediaUtils.createImageMultipart(context, uri, "$prefix[images][$attIndex]")
                // createImageMultipart may return null, and such attachments are skipped without
                // error. Part names can then have gaps, for example items[0][images][0] and
                // items[0][images][2].
                imagePart?.let { parts.add(it) }
            }
        }

        // With no selected items the string is "[]", and no indexed fields are added.
        val jsonStr = itemsArray.toString()
        // The same JSON text is sent under both items and items_json. Neither key clashes with the
        // bracketed per-item keys.
        map["items"] = toPlainBody(jsonStr)
        map["items_json"] = toPlainBody(jsonStr)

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
        // requestId is passed first as it stands. text and sender are always sent as text parts,
        // while attachmentText and part may be null.
        val response = api.sendMessage(
            requestId,
            toPlainBody(text),
            toPlainBody(sender),
            attachmentText?.let { toPlainBody(it) },
            part
        )
        return response.getOrThrow()
    }

    suspend fun sendDeliveryLink(orderId: String, mobile: String): Map<String, Any?> {
        // The mobile number goes under "mobile" as given; no formatting is applied here.
        val response = api.sendDeliveryLink(orderId, mapOf("mobile" to mobile))
        return response.getOrThrow()
    }

    suspend fun searchProducts(
        query: String?,
        categoryId: Int? = null,
        provinceId: Int? = null,
        isVerified: Boolean? = null,
        page: Int? = null
    ): List<Product> {
        // All filters are passed by name. Only query lacks a default, though it may still be null.
        val response = api.searchProducts(
            query = query, categoryId = categoryId, provinceId = provinceId, isVerified = isVerified, page = page
        )
        return response.getOrThrow()
    }

    /**
     * The parameters category_id, province_id and city_id keep their snake_case names and are
     * mapped to the api's categoryId, provinceId and cityId.
     */
    suspend fun searchBusinesses(
        query: String?,
        role: String? = null,
        category_id: Int? = null,
        province_id: Int? = null,
        city_id: Int? = null,
        verified: Boolean? = null,
        page: Int? = null
    ): DirectoryPaginationResponse {
        val response = api.searchBusinesses(
            query = query, role = role, categoryId = category_id, provinceId = province_id, cityId = city_id,
            isVerified = verified, page = page
        )
        return response.getOrThrow()
    }

    suspend fun searchRequests(
        query: String?,
        provinceId: Int? = null,
        cityId: Int? = null,
        categoryId: Int? = null,
        type: String? = null,
        sort: String? = null,
        page: Int? = null
    ): RequestPaginationResponse {
        // type and sort are free strings forwarded unchanged, and every argument is passed by
        // name.
        val response = api.searchRequests(
            query = query, provinceId = provinceId, cityId = cityId, categoryId = categoryId, type = type,
            sort = sort, page = page
        )
        return response.getOrThrow()
    }

    suspend fun revertOrderStatus(orderId: String): Order {
        return api.revertOrderStatus(orderId).getOrThrow()
    }

    suspend fun respondToProposalRevision(revisionId: String, action: String): Any {
        // action is forwarded as a free string, and nothing here limits its values.
        return api.respondToProposalRevision(revisionId, mapOf("action" to action)).getOrThrow()
    }

    // Suspending calls that send orders, reports, verifications, favourites, follows,
    // avatar and catalog updates to the API and unwrap each response.

    // ── Catalogs ──────────────────────────────────────────────────────────────

    suspend fun updateCatalog(catalogId: Long, name: String?, description: String?): Catalog {
        // A null name or description stays in the map as a null value, so the body always has both
        // keys.
        val body = mapOf("name" to name, "description" to description)
        return api.updateCatalog(catalogId, body).getOrThrow()
    }

    // ── Favorites ─────────────────────────────────────────────────────────────
    suspend fun toggleFavoriteProduct(productId: Long): Map<String, Any?> = api.toggleFavoriteProduct(productId).getOrThrow()
    /**
     * Unlike the product and request toggles around it, this one declares a map of non-null
     * values.
     */
    suspend fun toggleFavoriteBusiness(businessId: Long): Map<String, Any> = api.toggleFavoriteBusiness(businessId).getOrThrow()
    suspend fun toggleFavoriteRequest(requestId: String): Map<String, Any?> = api.toggleFavoriteRequest(requestId).getOrThrow()

    // ── Profile / Avatar ──────────────────────────────────────────────────────
    suspend fun updateAvatar(part: MultipartBody.Part): Map<String, Any> = api.updateAvatar(part).getOrThrow()

    // ── User Features ───────────────────────────────────────────────────────────

    suspend fun toggleFollow(userId: Long): Map<String, Any> = api.toggleFollow(userId).getOrThrow()

    /**
     * text becomes a text/plain part only when present. Both identity images may be null and are
     * forwarded as given.
     */
    suspend fun submitVerification(text: String?, idFront: MultipartBody.Part?, idBack: MultipartBody.Part?): Map<String, Any> {
        val textBody = text?.let { toPlainBody(it) }
        return api.submitVerification(textBody, idFront, idBack).getOrThrow()
    }

    suspend fun submitReport(targetId: String, targetType: String, reason: String, description: String?): Map<String, Any?> {
        // description is the only optional entry, and it stays in the map as null when absent.
        val body = mapOf("target_id" to targetId, "target_type" to targetType, "reason" to reason, "description" to description)
        return api.submitReport(body).getOrThrow()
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
        // Values keep their own types: seller_id is a Long, items is the DTO list and city_id an
        // Int? Optional entries stay null in the map. submitProductOrder below makes the same api
        // call with a map the caller builds.
        val body = mapOf(
            "seller_id"     to sellerId,
            "items"         to items,
            "description"   to description,
            "city_id"       to cityId,
            "delivery_date" to deliveryDate,
            "payment_terms" to paymentTerms
        )
        return api.submitProductOrder(body).getOrThrow()
    }

    suspend fun submitProductOrder(map: Map<String, Any>): Any = api.submitProductOrder(map).getOrThrow()

    // ── Ratings ───────────────────────────────────────────────────────────────

    suspend fun submitRating(map: Map<String, Any>): Any = api.submitRating(map).getOrThrow()

    suspend fun shipOrder(
        orderId:        String,
        trackingCode:   String,
        carrierName:    String?,
        shippingMethod: String?,
        packagesCount:  Int?,
        weight:         String?,
        shippingNotes:  String?
    ): Order {
        // Every value is turned into a string. A null carrier, method, weight or notes becomes "",
        // and packagesCount defaults to 1; for example, null sends packages_count "1" and 3 sends
        // "3".
        val body = mapOf(
            "tracking_code"   to trackingCode,
            "carrier_name"    to (carrierName    ?: ""),
            "shipping_method" to (shippingMethod ?: ""),
            "packages_count"  to (packagesCount  ?: 1).toString(),
            "weight"          to (weight         ?: ""),
            "shipping_notes"  to (shippingNotes  ?: "")
        )
        return api.shipOrder(orderId, body).getOrThrow()
    }

    /**
     * This class turns typed arguments into the map and part shapes that DraretorApi takes, then unwraps
     * each response.
     */

    suspend fun updateDefaultAddress(address: String): User = api.updateDefaultAddress(mapOf("address" to address)).getOrThrow()

    /**
     * status is forwarded as a free string, and nothing here checks it.
     */
    suspend fun updateOrderStatus(orderId: String, status: String): Order = api.updateOrderStatus(orderId, mapOf("status" to status)).getOrThrow()

    /**
     * pendingPrice (a Long) and pendingQuantity (an Int) are both placed in the body as numbers.
     */
    suspend fun updateOrderPriceQuantity(orderId: String, pendingPrice: Long, pendingQuantity: Int): Order = api.updateOrderPriceQuantity(
        orderId, mapOf("pending_price" to pendingPrice, "pending_quantity" to pendingQuantity)
    ).getOrThrow()

    /**
     * The code goes under "code" as given.
     */
    suspend fun verifyCodDelivery(orderId: String, code: String): Order = api.verifyCodDelivery(orderId, mapOf("code" to code)).getOrThrow()

    suspend fun upgradeSubscription(planId: String): Map<String, Any> = api.upgradeSubscription(mapOf("plan_id" to planId)).getOrThrow()

    /**
     * title, minOrder and categoryId are required and always sent. Every other text field and each
     * JSON list is sent only when it is non-null.
     */
    suspend fun updateProduct(
        productId: Long,
        title: String,
        price: String?,
        unit: String?,
        code: String?,
        minOrder: String,
        maxOrder: String?,
        stock: String?,
        description: String?,
        catalogId: Long?,
        categoryId: Int,
        colors: List<String>?,
        sizes: List<String>?,
        specs: Map<String, String>?,
        images: List<MultipartBody.Part>
    ): Product {
        // mutableMapOf keeps insertion order, so _method and the required fields come before the
        // optional ones.
        val fieldMap = mutableMapOf<String, RequestBody>()
        // The _method value PUT travels as one more text part. The HTTP method of the call is
        // whatever api.updateProduct declares.
        fieldMap["_method"] = toPlainBody("PUT")
        fieldMap["title"] = toPlainBody(title)
        fieldMap["category_id"] = toPlainBody(categoryId.toString())
        fieldMap["min_order"] = toPlainBody(minOrder)

        price?.let { fieldMap["price"] = toPlainBody(it) }
        unit?.let { fieldMap["unit"] = toPlainBody(it) }
        code?.let { fieldMap["code"] = toPlainBody(it) }
        maxOrder?.let { fieldMap["max_order"] = toPlainBody(it) }
        stock?.let { fieldMap["stock"] = toPlainBody(it) }
        description?.let { fieldMap["description"] = toPlainBody(it) }
        catalogId?.let { fieldMap["catalog_id"] = toPlainBody(it.toString()) }

        // colors, sizes and specs are sent as JSON labelled application/json. A colors list of red
        // and blue becomes ["red","blue"], an empty list becomes [] and is still sent, and null
        // leaves the key out.
        colors?.let { fieldMap["colors"] = Gson().toJson(it).toRequestBody("application/json".toMediaTypeOrNull()) }
        sizes?.let { fieldMap["sizes"] = Gson().toJson(it).toRequestBody("application/json".toMediaTypeOrNull()) }
        specs?.let { fieldMap["specs"] = Gson().toJson(it).toRequestBody("application/json".toMediaTypeOrNull()) }

        // productId is passed separately from the field map, and images go through unchanged.
        return api.updateProduct(productId, fieldMap, images).getOrThrow()
    }

    /**
     * The seven leading fields are required and always sent. The eight text fields after them are
     * added only when non-null, and the four image parts are forwarded as given, any of them
     * possibly null.
     */
    suspend fun updateProfile(
        businessName: String,
        name: String,
        role: String,
        provinceId: Int,
        cityId: Int,
        categoryId: Int,
        subcategoryIds: List<Int>,
        bio: String?,
        description: String?,
        brands: String?,
        productionCapacity: String?,
        minOrderQuantity: String?,
        leadTime: String?,
        workingHours: String?,
        shippingMethods: String?,
        profileImage: MultipartBody.Part?,
        part2: MultipartBody.Part?,
        part3: MultipartBody.Part?,
        part4: MultipartBody.Part?
    ): User {
        val fieldMap = mutableMapOf<String, RequestBody>()
        fieldMap["business_name"] = toPlainBody(businessName)
        fieldMap["name"] = toPlainBody(name)
        fieldMap["role"] = toPlainBody(role)
        fieldMap["province_id"] = toPlainBody(provinceId.toString())
        fieldMap["city_id"] = toPlainBody(cityId.toString())
        fieldMap["category_id"] = toPlainBody(categoryId.toString())
        // subcategoryIds is JSON-encoded but labelled text/plain, unlike the application/json
        // parts in updateProduct. The list [3, 7] is sent as [3,7], and an empty list as [].
        fieldMap["subcategory_ids"] = toPlainBody(Gson().toJson(subcategoryIds))

        bio?.let { fieldMap["bio"] = toPlainBody(it) }
        description?.let { fieldMap["description"] = toPlainBody(it) }
        brands?.let { fieldMap["brands"] = toPlainBody(it) }
        productionCapacity?.let { fieldMap["production_capacity"] = toPlainBody(it) }
        minOrderQuantity?.let { fieldMap["min_order_quantity"] = toPlainBody(it) }
        leadTime?.let { fieldMap["lead_time"] = toPlainBody(it) }
        workingHours?.let { fieldMap["working_hours"] = toPlainBody(it) }
        shippingMethods?.let { fieldMap["shipping_methods"] = toPlainBody(it) }

        return api.updateProfile(fieldMap, profileImage, part2, part3, part4).getOrThrow()
    }

    /**
     * Builds the same field names that createRequest sends, but reads them from a DraretorRequest,
     * adds _method PUT, and passes request.id to the api.
     */
    suspend fun updateRequest(request: DraretorRequest, parts: List<MultipartBody.Part>): DraretorRequest {
        val fieldMap = mutableMapOf<String, RequestBody>()
        fieldMap["_method"] = toPlainBody("PUT")

        request.title?.let { fieldMap["title"] = toPlainBody(it) }
        request.description?.let { fieldMap["description"] = toPlainBody(it) }
        // category_id and subcategory_id are written every time, using toString on the request's
        // values.
        fieldMap["category_id"] = toPlainBody(request.categoryId.toString())
        fieldMap["subcategory_id"] = toPlainBody(request.subcategoryId.toString())
        request.provinceId?.let { fieldMap["province_id"] = toPlainBody(it.toString()) }
        request.cityId?.let { fieldMap["city_id"] = toPlainBody(it.toString()) }
        request.budgetOrPriceRange?.let { fieldMap["budget"] = toPlainBody(it) }
        // wholesalePrice and wholesaleMinOrder go through toString before being wrapped as text
        // parts.
        request.wholesalePrice?.let { fieldMap["wholesale_price"] = toPlainBody(it.toString()) }
        request.wholesaleMinOrder?.let { fieldMap["wholesale_min_order"] = toPlainBody(it.toString()) }

        request.attributes?.let {
            fieldMap["attributes"] = Gson().toJson(it).toRequestBody("application/json".toMediaTypeOrNull())
        }

        request.quantity?.let { fieldMap["quantity"] = toPlainBody(it) }
        request.timeFrame?.let { fieldMap["time_frame"] = toPlainBody(it) }
        // A null creatorType is sent as "", so creator_type is always present.
        fieldMap["creator_type"] = toPlainBody(request.creatorType ?: "")
        request.productNames?.let { fieldMap["product_names"] = toPlainBody(it) }
        request.specifications?.let { fieldMap["specifications"] = toPlainBody(it) }
        request.minOrderQuantity?.let { fieldMap["min_order_quantity"] = toPlainBody(it) }
        request.productionCapacity?.let { fieldMap["production_capacity"] = toPlainBody(it) }
        // Unlike createRequest, where a null flag leaves the key out, the four flags here
        // (can_custom_produce, all_iran, is_private and allow_split_order) are always sent as "1"
        // or "0".
        fieldMap["can_custom_produce"] = if (request.canCustomProduce) toPlainBody("1") else toPlainBody("0")
        request.leadTime?.let { fieldMap["lead_time"] = toPlainBody(it) }
        request.shippingMethods?.let { fieldMap["shipping_methods"] = toPlainBody(it) }
        fieldMap["all_iran"] = if (request.isAllIran) toPlainBody("1") else toPlainBody("0")
        fieldMap["is_private"] = if (request.isPrivate) toPlainBody("1") else toPlainBody("0")
        request.recipientId?.let { fieldMap["recipient_id"] = toPlainBody(it) }

        request.requestType?.let { fieldMap["request_type"] = toPlainBody(it) }
        request.totalQuantity?.let { fieldMap["total_quantity"] = toPlainBody(it.toString()) }
        request.minQuantityPerSupplier?.let { fieldMap["min_quantity_per_supplier"] = toPlainBody(it.toString()) }
        fieldMap["allow_split_order"] = if (request.allowSplitOrder) toPlainBody("1") else toPlainBody("0")

        // request.id is passed next to the field map, and the parts list goes through unchanged.
        return api.updateRequest(request.id, fieldMap, parts).getOrThrow()
    }
}
