/*
 * Carries a partial profile update. Gson maps each property to the snake_case key in its
 * SerializedName. Every field defaults to null, so a caller sets only the fields it changes. By
 * Gson's default, null fields are left out of the JSON unless the Gson instance enables
 * serializeNulls.
 */
package com.draretor.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Province, city and category are numeric ids, and subcategories are an id list. Capacity, minimum
 * order, lead time, hours, shipping methods and brands are free strings.
 */
data class ProfileUpdateRequest(
    @SerializedName("business_name") val businessName: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("role") val role: String? = null,
    
    @SerializedName("province_id") val provinceId: Int? = null,
    @SerializedName("city_id") val cityId: Int? = null,
    
    @SerializedName("category_id") val categoryId: Int? = null,
    @SerializedName("subcategory_ids") val subcategoryIds: List<Int>? = null,
    
    @SerializedName("description") val description: String? = null,
    @SerializedName("bio") val bio: String? = null,
    
    @SerializedName("profile_image") val profileImage: String? = null,
    @SerializedName("cover_image") val coverImage: String? = null,
    @SerializedName("brands") val brands: String? = null,
    
    @SerializedName("production_capacity") val productionCapacity: String? = null,
    @SerializedName("min_order_quantity") val minOrderQuantity: String? = null,
    @SerializedName("lead_time") val leadTime: String? = null,
    @SerializedName("working_hours") val workingHours: String? = null,
    @SerializedName("shipping_methods") val shippingMethods: String? = null
)
