/*
 * Authentication reply with a status flag, an optional message and optional AuthData.
 */
package com.draretor.app.data.api

data class AuthResponse(
    val status: Boolean,
    val message: String? = null,
    val data: AuthData? = null
)
