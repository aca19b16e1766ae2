/*
 * OTP verification reply with a status flag, an optional message and optional VerifyOtpData.
 */
package com.draretor.app.data.api

data class VerifyOtpResponse(
    val status: Boolean,
    val message: String? = null,
    val data: VerifyOtpData? = null
)
