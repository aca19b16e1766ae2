/*
 * Carries an authentication result, where token and is_new_user are optional.
 */
package com.draretor.app.data.model

data class AuthResponse(
    val status: Boolean,
    val message: String,
    val user: User,
    val token: String? = null,
    val is_new_user: Boolean? = null
)
