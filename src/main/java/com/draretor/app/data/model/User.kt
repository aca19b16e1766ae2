/*
 * Models a user record that Gson builds from snake_case JSON, and turns it into the app's
 * UserProfile through toUserProfile. Almost every field is nullable with a null default, so keys
 * missing from the JSON stay null. The conversion replaces those nulls with empty strings, zeros
 * or an empty list. It also turns the loosely typed rating and shipping_methods elements into a
 * Float and a comma-joined String. The profile image is read from "profile_image_url", or from the
 * alternate keys "avatar" or "profile_image".
 */
package com.draretor.app.data.model

import com.draretor.app.UserProfile
import com.draretor.app.UserRole
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The four social counts and isVerified are the only non-null properties; their defaults, 0 and
 * false, pass straight into UserProfile.
 */
data class User(
    @SerializedName("id") val id: Long? = null,
    val name: String? = null,
    val mobile: String? = null,
    @SerializedName("national_code") val nationalCode: String? = null,
    val email: String? = null,
    @SerializedName("business_name") val businessName: String? = null,
    val role: String? = null,
    @SerializedName(value = "profile_image_url", alternate = ["avatar", "profile_image"]) val profileImage: String? = null,
    @SerializedName("cover_image_url") val coverImage: String? = null,
    
    // Verification Documents
    @SerializedName("id_card_image_url") val idCardImage: String? = null,
    @SerializedName("business_license_image_url") val businessLicenseImage: String? = null,
    
    @SerializedName("province_id") val provinceId: Int? = null,
    @SerializedName("city_id") val cityId: Int? = null,
    @SerializedName("category_id") val categoryId: Long? = null,
    @SerializedName("subcategory_ids") val subcategoryIds: List<Int>? = null,
    @SerializedName("is_verified") val isVerified: Boolean = false,
    @SerializedName("verification_status") val verificationStatus: String? = null,
    @SerializedName("rejection_reason") val rejectionReason: String? = null,
    
    val description: String? = null,
    val bio: String? = null,
    
    @SerializedName("production_capacity") val productionCapacity: String? = null,
    @SerializedName("min_order_quantity") val minOrderQuantity: String? = null,
    
    val brands: String? = null,
    @SerializedName("lead_time") val leadTime: String? = null,
    
    @SerializedName("working_hours") val workingHours: String? = null,
    @SerializedName("shipping_methods") val shippingMethods: JsonElement? = null,
    
    @SerializedName("default_address") val defaultAddress: String? = null,

    val rating: JsonElement? = null,

    // Social counts
    @SerializedName("followers_count") val followersCount: Int = 0,
    @SerializedName("following_count") val followingCount: Int = 0,
    @SerializedName("products_count") val productsCount: Int = 0,
    @SerializedName("transactions_count") val transactionsCount: Int = 0
) {
    // Null-safe accessors
    val fullName: String get() = name ?: ""
    // Reads the same mobile field that toUserProfile copies into UserProfile.phoneNumber, so both
    // give "" when mobile is absent.
    val phoneNumber: String get() = mobile ?: ""

    // Converts to the UserProfile model
    fun toUserProfile(): UserProfile {
        // Rating arrives as an untyped JsonElement because it may be a number, a numeric string or
        // something else. Every case that cannot be read as a number falls back to 5.0f.
        val ratingFloat: Float = try {
            when {
                // A missing key and an explicit JSON null both end up as 5.0f.
                rating == null || rating.isJsonNull -> 5.0f
                // A JSON number is read directly, so 3 becomes 3.0f and 4.2 becomes 4.2f.
                rating.isJsonPrimitive && rating.asJsonPrimitive.isNumber -> rating.asFloat
                rating.isJsonPrimitive && rating.asJsonPrimitive.isString -> {
                    val s = rating.asString
                    // A string such as "4.5" parses to 4.5f. Text like "good" gives null, and the
                    // next line turns that null into 5.0f.
                    val numeric = s.toFloatOrNull()
                    numeric ?: 5.0f
                }
                else -> 5.0f
            }
        } catch (e: Exception) {
            // Any exception thrown while reading the element yields the same 5.0f default, so
            // conversion never fails because of the rating.
            5.0f
        }

        // Role matching ignores case and treats "manufacturer" as PRODUCER. A null or unknown role
        // becomes SELLER. A profile counts as registered only when businessName is non-blank, and a
        // missing verification status becomes "unverified".
        return UserProfile(
            id = id ?: 0L,
            phoneNumber = mobile ?: "",
            nationalCode = nationalCode ?: "",
            fullName = name ?: "",
            businessName = businessName ?: "",
            profileImage = profileImage,
            coverImage = coverImage,
            idCardImage = idCardImage,
            businessLicenseImage = businessLicenseImage,
            role = when(role?.lowercase()) {
                "buyer" -> UserRole.BUYER
                "producer", "manufacturer" -> UserRole.PRODUCER
                "seller" -> UserRole.SELLER
                "admin" -> UserRole.ADMIN
                else -> UserRole.SELLER
            },
            provinceId = provinceId ?: 0,
            cityId = cityId ?: 0,
            categoryId = categoryId ?: 0L,
            subcategoryIds = subcategoryIds ?: emptyList(),
            description = description ?: "",
            bio = bio ?: "",
            productionCapacity = productionCapacity ?: "",
            minOrderQuantity = minOrderQuantity ?: "",
            brands = brands ?: "",
            leadTime = leadTime ?: "",
            workingHours = workingHours ?: "",
            shippingMethods = when {
                // Both an absent key and a JSON null become the empty string. A plain primitive
                // such as "post" falls to the last branch and is kept as its string form.
                shippingMethods == null || shippingMethods.isJsonNull -> ""
                // Elements that are not primitives, such as nested objects, are dropped, so an
                // empty array or an array of objects yields "".
                shippingMethods.isJsonArray -> {
                    // Primitive array elements are read as strings and joined with commas, so
                    // ["post","courier"] becomes "post,courier".
                    val arr = shippingMethods.asJsonArray.mapNotNull { if (it.isJsonPrimitive) it.asString else null }
                    arr.joinToString(",")
                }
                else -> shippingMethods.asString
            },
            defaultAddress = defaultAddress ?: "",
            isRegistered = !businessName.isNullOrBlank(),
            verificationStatus = verificationStatus ?: "unverified",
            rejectionReason = rejectionReason,
            followersCount = followersCount,
            followingCount = followingCount,
            productsCount = productsCount,
            transactionsCount = transactionsCount,
            isVerified = isVerified,
            rating = ratingFloat
        )
    }
}
