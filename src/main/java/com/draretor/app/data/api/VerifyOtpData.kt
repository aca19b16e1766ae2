/*
 * OTP verification result with an optional token and User, plus the is_new_user flag.
 */
package com.draretor.app.data.api

import com.draretor.app.data.model.User
import com.google.gson.annotations.SerializedName

data class VerifyOtpData(
    val token: String?,
    val user: User?,
    @SerializedName("is_new_user") val isNewUser: Boolean
)
