package com.draretor.app.data.repository

import com.draretor.app.DraretorRequest
import com.draretor.app.data.api.DraretorApi
import com.draretor.app.data.api.getOrThrow
import com.draretor.app.data.model.Order
import com.draretor.app.data.model.Product
import com.draretor.app.data.model.User
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * This class turns typed arguments into the map and part shapes that DraretorApi takes, then unwraps
 * each response.
 */
class DraretorRepository {
    private val api = RetrofitClient.api

    /**
     * All scalar fields travel as text/plain parts, so numbers are converted with toString before
     * reaching here.
     */
    private fun toPlainBody(value: String): RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())

    suspend fun updateDefaultAddress(address: String): User = api.updateDefaultAddress(mapOf("address" to address)).getOrThrow()

    suspend fun updateOrderStatus(orderId: String, status: String): Order = api.updateOrderStatus(orderId, mapOf("status" to status)).getOrThrow()

    /**
     * The map mixes a Long and an Int under snake_case keys, and both are serialized as the body
     * of the call.
     */
    suspend fun updateOrderPriceQuantity(orderId: String, pendingPrice: Long, pendingQuantity: Int): Order = api.updateOrderPriceQuantity(
        orderId, mapOf("pending_price" to pendingPrice, "pending_quantity" to pendingQuantity)
    ).getOrThrow()

    suspend fun verifyCodDelivery(orderId: String, code: String): Order = api.verifyCodDelivery(orderId, mapOf("code" to code)).getOrThrow()

    suspend fun upgradeSubscription(planId: String): Map<String, Any> = api.upgradeSubscription(mapOf("plan_id" to planId)).getOrThrow()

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
        val fieldMap = mutableMapOf<String, RequestBody>()
        // The form field carries the intended PUT verb, so the server treats this multipart
        // request as an update. The HTTP verb actually sent is set in the api declaration, not
        // here.
        fieldMap["_method"] = toPlainBody("PUT")
        fieldMap["title"] = toPlainBody(title)
        fieldMap["category_id"] = toPlainBody(categoryId.toString())
        fieldMap["min_order"] = toPlainBody(minOrder)

        // Optional fields that are null are omitted rather than sent empty. An empty string is
        // still sent as a part.
        price?.let { fieldMap["price"] = toPlainBody(it) }
        unit?.let { fieldMap["unit"] = toPlainBody(it) }
        code?.let { fieldMap["code"] = toPlainBody(it) }
        maxOrder?.let { fieldMap["max_order"] = toPlainBody(it) }
        stock?.let { fieldMap["stock"] = toPlainBody(it) }
        description?.let { fieldMap["description"] = toPlainBody(it) }
        catalogId?.let { fieldMap["catalog_id"] = toPlainBody(it.toString()) }

        // Lists and maps are sent as JSON parts rather than plain text. A null argument leaves the
        // part out entirely, while an empty list sends "[]".
        colors?.let { fieldMap["colors"] = Gson().toJson(it).toRequestBody("application/json".toMediaTypeOrNull()) }
        sizes?.let { fieldMap["sizes"] = Gson().toJson(it).toRequestBody("application/json".toMediaTypeOrNull()) }
        specs?.let { fieldMap["specs"] = Gson().toJson(it).toRequestBody("application/json".toMediaTypeOrNull()) }

        return api.updateProduct(productId, fieldMap, images).getOrThrow()
    }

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
        part1: MultipartBody.Part?,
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
        // The ID list goes out as JSON text in a plain-text part, e.g. listOf(3, 7) becomes
        // "[3,7]". An empty list still sends "[]", so this field is always present.
        fieldMap["subcategory_ids"] = toPlainBody(Gson().toJson(subcategoryIds))

        bio?.let { fieldMap["bio"] = toPlainBody(it) }
        description?.let { fieldMap["description"] = toPlainBody(it) }
        brands?.let { fieldMap["brands"] = toPlainBody(it) }
        productionCapacity?.let { fieldMap["production_capacity"] = toPlainBody(it) }
        minOrderQuantity?.let { fieldMap["min_order_quantity"] = toPlainBody(it) }
        leadTime?.let { fieldMap["lead_time"] = toPlainBody(it) }
        workingHours?.let { fieldMap["working_hours"] = toPlainBody(it) }
        shippingMethods?.let { fieldMap["shipping_methods"] = toPlainBody(it) }

        return api.updateProfile(fieldMap, part1, part2, part3, part4).getOrThrow()
    }

    suspend fun updateRequest(request: DraretorRequest, parts: List<MultipartBody.Part>): DraretorRequest {
        val fieldMap = mutableMapOf<String, RequestBody>()
        // This uses the same PUT override as updateProduct, so the request is read as an update of
        // request.id.
        fieldMap["_method"] = toPlainBody("PUT")

        request.title?.let { fieldMap["title"] = toPlainBody(it) }
        request.description?.let { fieldMap["description"] = toPlainBody(it) }
        fieldMap["category_id"] = toPlainBody(request.categoryId.toString())
        fieldMap["subcategory_id"] = toPlainBody(request.subcategoryId.toString())
        request.provinceId?.let { fieldMap["province_id"] = toPlainBody(it.toString()) }
        request.cityId?.let { fieldMap["city_id"] = toPlainBody(it.toString()) }
        // The part name "budget" differs from the property name budgetOrPriceRange.
        request.budgetOrPriceRange?.let { fieldMap["budget"] = toPlainBody(it) }
        request.wholesalePrice?.let { fieldMap["wholesale_price"] = toPlainBody(it.toString()) }
        request.wholesaleMinOrder?.let { fieldMap["wholesale_min_order"] = toPlainBody(it.toString()) }

        request.attributes?.let {
            fieldMap["attributes"] = Gson().toJson(it).toRequestBody("application/json".toMediaTypeOrNull())
        }

        request.quantity?.let { fieldMap["quantity"] = toPlainBody(it) }
        request.timeFrame?.let { fieldMap["time_frame"] = toPlainBody(it) }
        // This field is always sent. A null creatorType becomes an empty string instead of being
        // left out.
        fieldMap["creator_type"] = toPlainBody(request.creatorType ?: "")
        request.productNames?.let { fieldMap["product_names"] = toPlainBody(it) }
        request.specifications?.let { fieldMap["specifications"] = toPlainBody(it) }
        request.minOrderQuantity?.let { fieldMap["min_order_quantity"] = toPlainBody(it) }
        request.productionCapacity?.let { fieldMap["production_capacity"] = toPlainBody(it) }
        // Booleans are encoded as "1" or "0", and each flag is always sent, so false is explicit.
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

        return api.updateRequest(request.id, fieldMap, parts).getOrThrow()
    }
}
