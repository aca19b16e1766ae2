package com.draretor.app.data.repository

import com.draretor.app.DraretorOffer
import com.draretor.app.DraretorRequest
import com.draretor.app.data.api.DraretorApi
import com.draretor.app.data.api.getOrThrow
import com.draretor.app.data.model.Catalog
import com.draretor.app.data.model.Order
import com.draretor.app.data.model.ProposalRevision
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

// Wraps the API calls that complete, confirm, create and revise orders, proposals, catalogs and requests,
// unwrapping each response or throwing on failure.
class DraretorRepository(
    private val api: DraretorApi
) {

    suspend fun completeOrder(orderId: String): Map<String, Any> = api.completeOrder(orderId).getOrThrow()

    suspend fun confirmCompletion(orderId: String): DraretorOffer = api.confirmCompletion(orderId).getOrThrow()

    /**
     * A null postal code is sent as an empty string, but a null shipping address or shipping
     * method goes into the map as null.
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
     * Calls the same endpoint as confirmRevision, so both methods return the same Order.
     */
    suspend fun confirmOrderRevision(revisionId: String): Order = api.confirmRevision(revisionId).getOrThrow()

    suspend fun confirmPrice(offerId: String): Any = api.confirmPrice(offerId).getOrThrow()

    suspend fun confirmRevision(revisionId: String): Order = api.confirmRevision(revisionId).getOrThrow()

    suspend fun createCatalog(name: String, description: String?): Catalog =
        api.createCatalog(mapOf("name" to name, "description" to description)).getOrThrow()

    suspend fun createOrder(offerId: String): Order =
        api.createOrder(mapOf("offer_id" to offerId)).getOrThrow()

    suspend fun createProposalRevision(offerId: String, baseVersion: Int, items: List<Map<String, Any>>, note: String?): ProposalRevision =
        api.createProposalRevision(offerId, mapOf(
            "base_version" to baseVersion,
            "items" to items,
            "note" to note
        )).getOrThrow()

    /**
     * Sends the built field map together with the given file parts as one multipart request.
     */
    suspend fun createRequest(
        title: String,
        description: String,
        categoryId: Int,
        subcategoryId: Int?,
        provinceId: Int?,
        cityId: Int?,
        budget: String?,
        wholesalePrice: String?,
        wholesaleMinOrder: String?,
        attributes: Any?,
        quantity: String?,
        timeFrame: String?,
        creatorType: String,
        productNames: String?,
        specifications: String?,
        minOrderQuantity: String?,
        productionCapacity: String?,
        canCustomProduce: Boolean?,
        leadTime: String?,
        shippingMethods: String?,
        allIran: Boolean?,
        isPrivate: Boolean?,
        recipientId: String?,
        requestType: String?,
        totalQuantity: Int?,
        minQuantityPerSupplier: Int?,
        allowSplitOrder: Boolean?,
        files: List<MultipartBody.Part>
    ): DraretorRequest = api.createRequest(
        buildMap {
            // Title, description, category and creator type are always sent, whatever the optional
            // arguments hold.
            put("title", toPlainBody(title))
            put("description", toPlainBody(description))
            put("category_id", toPlainBody(categoryId.toString()))
            // Optional fields are added only when non-null, so a missing value adds no part to the
            // multipart body rather than an empty one.
            subcategoryId?.let { put("subcategory_id", toPlainBody(it.toString())) }
            provinceId?.let { put("province_id", toPlainBody(it.toString())) }
            cityId?.let { put("city_id", toPlainBody(it.toString())) }
            budget?.let { put("budget", toPlainBody(it)) }
            wholesalePrice?.let { put("wholesale_price", toPlainBody(it)) }
            wholesaleMinOrder?.let { put("wholesale_min_order", toPlainBody(it)) }
            // Attributes are the only field serialized with Gson and sent as an application/json
            // part; every other field goes through toPlainBody.
            attributes?.let { put("attributes", Gson().toJson(it).toRequestBody("application/json".toMediaTypeOrNull())) }
            quantity?.let { put("quantity", toPlainBody(it)) }
            timeFrame?.let { put("time_frame", toPlainBody(it)) }
            put("creator_type", toPlainBody(creatorType))
            productNames?.let { put("product_names", toPlainBody(it)) }
            specifications?.let { put("specifications", toPlainBody(it)) }
            minOrderQuantity?.let { put("min_order_quantity", toPlainBody(it)) }
            productionCapacity?.let { put("production_capacity", toPlainBody(it)) }
            // Boolean flags are sent as "1" for true and "0" for false. A null flag leaves the
            // field out entirely.
            canCustomProduce?.let { put("can_custom_produce", if (it) toPlainBody("1") else toPlainBody("0")) }
            leadTime?.let { put("lead_time", toPlainBody(it)) }
            shippingMethods?.let { put("shipping_methods", toPlainBody(it)) }
            allIran?.let { put("all_iran", if (it) toPlainBody("1") else toPlainBody("0")) }
            isPrivate?.let { put("is_private", if (it) toPlainBody("1") else toPlainBody("0")) }
            recipientId?.let { put("recipient_id", toPlainBody(it)) }
            requestType?.let { put("request_type", toPlainBody(it)) }
            // Integers are sent as decimal text, so 12 becomes "12".
            totalQuantity?.let { put("total_quantity", toPlainBody(it.toString())) }
            minQuantityPerSupplier?.let { put("min_quantity_per_supplier", toPlainBody(it.toString())) }
            allowSplitOrder?.let { put("allow_split_order", if (it) toPlainBody("1") else toPlainBody("0")) }
        },
        files
    ).getOrThrow()
}
