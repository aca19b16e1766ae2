/*
 * Pairs a User with optional verification status and profile-completed flags, both null unless
 * supplied.
 */
package com.draretor.app.data.model

import com.google.gson.annotations.SerializedName

data class ProfileUpdateData(
    val user: User,
    @SerializedName("verification_status") val verificationStatus: String? = null,
    @SerializedName("profile_completed") val profileCompleted: Boolean? = null
)
