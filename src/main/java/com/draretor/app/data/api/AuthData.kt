/*
 * Authentication payload that may carry a nullable test_otp string.
 */
package com.draretor.app.data.api

data class AuthData(
    val test_otp: String? = null
)
