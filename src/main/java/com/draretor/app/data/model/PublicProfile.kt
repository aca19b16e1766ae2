/*
 * Holds a public profile as it arrives from the server as JSON, with each property bound to a JSON
 * key by its SerializedName annotation. The derived getters rename a few fields for the profile
 * screen. toUserProfile flattens the profile into a UserProfile, turning missing text into empty
 * strings and missing locations into zero ids. Neither path changes the object, so one instance
 * can feed both the screen getters and the conversion.
 */
package com.draretor.app.data.model

import com.draretor.app.DraretorRequest
import com.draretor.app.UserProfile
import com.draretor.app.UserRole
import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from the property names: "description" fills about_us and "lead_time"
 * fills response_time. Renaming a property in Kotlin leaves the JSON key as it is, but editing a
 * SerializedName string changes which key is read. The products, recent_requests and all_requests
 * keys fill nested lists of Product and DraretorRequest objects.
 */
data class PublicProfile(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("brand_name") val brand_name: String?,
    @SerializedName("draretor_id") val draretor_id: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("role") val role: String,
    @SerializedName("province") val province: Province?,
    @SerializedName("city") val city: City?,
    @SerializedName("rating") val rating: Float = 0f,
    @SerializedName("ratings_count") val ratings_count: Int = 0,
    @SerializedName("completed_orders_count") val completed_orders_count: Int = 0,
    @SerializedName("transactions_count") val transactions_count: Int = 0,
    @SerializedName("products_count") val products_count: Int = 0,
    @SerializedName("is_verified") val is_verified: Boolean = false,
    @SerializedName("description") val about_us: String? = null,
    @SerializedName("bio") val bio: String? = null,
    @SerializedName("cover_image") val cover_image: String? = null,
    @SerializedName("production_capacity") val production_capacity: String? = null,
    @SerializedName("min_order_quantity") val min_order_quantity: String? = null,
    @SerializedName("brands") val brands: String? = null,
    @SerializedName("lead_time") val response_time: String? = null,
    @SerializedName("working_hours") val working_hours: String? = null,
    @SerializedName("shipping_methods") val shipping_methods: String? = null,
    @SerializedName("member_since") val member_since: String? = null,
    @SerializedName("active_requests_count") val active_requests_count: Int = 0,
    @SerializedName("followers_count") val followers_count: Int = 0,
    @SerializedName("following_count") val following_count: Int = 0,
    @SerializedName("last_active_at") val last_active_at: String? = null,
    @SerializedName("reputation_score") val reputation_score: Int = 0,
    @SerializedName("is_following") val is_following: Boolean = false,
    @SerializedName("is_favorite") val is_favorite: Boolean = false,
    @SerializedName("occupations") val occupations: List<Category>? = emptyList(),
    @SerializedName("has_new_updates") val has_new_updates: Boolean = false,
    @SerializedName("gallery") val gallery: List<String> = emptyList(),
    @SerializedName("products") val products: List<Product> = emptyList(),
    @SerializedName("recent_requests") val recentRequests: List<DraretorRequest> = emptyList(),
    @SerializedName("all_requests") val allRequests: List<DraretorRequest> = emptyList()
) {
    // The profile's store as the profile screen names it: brand, cover image, completed deals,
    // followers and rating.
    val businessName: String get() = brand_name ?: name ?: ""
    // Unlike businessName, this stays null when the profile has no cover image, so callers must
    // handle a missing banner themselves.
    val bannerUrl: String? get() = cover_image
    // Counts completed orders, not transactions_count; a profile with completed_orders_count 12
    // and transactions_count 30 reports 12 deals.
    val totalDeals: Int get() = completed_orders_count
    // Reuses the follower count because there is no separate likes field, so 40 followers show as
    // 40 likes.
    val likesCount: Int get() = followers_count
    // Widens the Float rating to Double for the screen; a rating of 4.5f yields 4.5.
    val overallScore: Double get() = rating.toDouble()

    // A missing province or city gives provinceId or cityId 0, and null text fields become "",
    // while avatar and cover_image stay nullable. The gallery, products and request lists, the
    // follow and favourite flags, and counters such as active_requests_count and reputation_score
    // are not carried into the UserProfile.
    fun toUserProfile(): UserProfile {
        // Role matching ignores case. "manufacturer" maps to PRODUCER, and any unrecognised role
        // falls back to SELLER. isVerified is taken from is_verified.
        // transactionsCount is taken from transactions_count. A public profile carries no phone
        // number, so phoneNumber is empty.
        return UserProfile(
            id = id,
            phoneNumber = "",
            fullName = name ?: "",
            businessName = brand_name ?: "",
            profileImage = avatar,
            coverImage = cover_image,
            role = when(role.lowercase()) {
                "producer", "manufacturer" -> UserRole.PRODUCER
                "seller" -> UserRole.SELLER
                "admin" -> UserRole.ADMIN
                "buyer" -> UserRole.BUYER
                else -> UserRole.SELLER
            },
            provinceId = province?.id ?: 0,
            cityId = city?.id ?: 0,
            description = about_us ?: "",
            bio = bio ?: "",
            productionCapacity = production_capacity ?: "",
            minOrderQuantity = min_order_quantity ?: "",
            brands = brands ?: "",
            leadTime = response_time ?: "",
            workingHours = working_hours ?: "",
            shippingMethods = shipping_methods ?: "",
            rating = rating,
            ratingsCount = ratings_count,
            transactionsCount = transactions_count,
            productsCount = products_count,
            followersCount = followers_count,
            followingCount = following_count,
            isVerified = is_verified
        )
    }
}
