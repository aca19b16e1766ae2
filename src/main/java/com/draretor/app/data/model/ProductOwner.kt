package com.draretor.app.data.model

import com.draretor.app.UserProfile
import com.draretor.app.UserRole
import com.google.gson.annotations.SerializedName

data class ProductOwner(
    val id: Long,
    val name: String?,
    @SerializedName("brand_name") val brandName: String?,
    val avatar: String?,
    val role: String?,
    @SerializedName("is_verified") val isVerified: Boolean = false
) {
    /**
     * Null name and brand name become empty strings. Role matching ignores case, so "Producer"
     * maps to PRODUCER and a null role gives SELLER.
     */
    fun toUserProfile(): UserProfile {
        return UserProfile(
            id = id,
            "",
            fullName = name ?: "",
            businessName = brandName ?: "",
            profileImage = avatar,
            role = when (role?.lowercase()) {
                "producer" -> UserRole.PRODUCER
                "seller" -> UserRole.SELLER
                // anything else is treated as a seller
                else -> UserRole.SELLER
            },
            isVerified = isVerified
        )
    }
}
