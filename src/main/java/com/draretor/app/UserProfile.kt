package com.draretor.app

import com.draretor.app.data.model.Category
import com.google.gson.annotations.SerializedName

/**
 * Full user profile.
 */
data class UserProfile(
    val id: Long = 0,
    @SerializedName("mobile") val phoneNumber: String = "",
    @SerializedName("national_code") val nationalCode: String = "",
    @SerializedName("name") val fullName: String = "",
    @SerializedName("business_name") val businessName: String = "",
    @SerializedName("profile_image_url") val profileImage: String? = null,
    @SerializedName("cover_image_url") val coverImage: String? = null,
    @SerializedName("id_card_image_url") val idCardImage: String? = null,
    @SerializedName("business_license_image_url") val businessLicenseImage: String? = null,
    val role: UserRole = UserRole.SELLER,
    @SerializedName("province_id") val provinceId: Int = 0,
    @SerializedName("city_id") val cityId: Int = 0,
    @SerializedName("category_id") val categoryId: Long = 0,
    @SerializedName("subcategory_ids") val subcategoryIds: List<Int> = emptyList(),
    @SerializedName("occupations") val occupations: List<Category>? = emptyList(),
    val description: String = "",
    val bio: String = "",
    @SerializedName("production_capacity") val productionCapacity: String = "",
    @SerializedName("min_order_quantity") val minOrderQuantity: String = "",
    val brands: String = "",
    @SerializedName("lead_time") val leadTime: String = "",
    @SerializedName("working_hours") val workingHours: String = "", // ساعت کاری
    @SerializedName("shipping_methods") val shippingMethods: String = "", // روش حمل و نقل
    @SerializedName("default_address") val defaultAddress: String = "",
    val joinDate: Long = System.currentTimeMillis(),
    @SerializedName("is_verified") val isVerified: Boolean = false,
    val rating: Float = 5.0f,
    @SerializedName("ratings_count") val ratingsCount: Int = 0,
    @SerializedName("successful_orders") val successfulOrders: Int = 0,
    @SerializedName("comments_count") val commentsCount: Int = 0,
    val credit: Long = 0,
    val isRegistered: Boolean = false,
    @SerializedName("subscription_plan") val subscriptionPlan: String = "free",
    @SerializedName("subscription_expires_at") val subscriptionExpiresAt: Long? = null,
    @SerializedName("badge_type") val badgeType: String? = null,
    @SerializedName("verification_status") val verificationStatus: String = "unverified",
    @SerializedName("rejection_reason") val rejectionReason: String? = null,
    @SerializedName("followers_count") val followersCount: Int = 0,
    @SerializedName("following_count") val followingCount: Int = 0,
    @SerializedName("products_count") val productsCount: Int = 0,
    @SerializedName("transactions_count") val transactionsCount: Int = 0
)
