/*
 * User lookup reply with a status flag, an optional message and optional User.
 */
package com.draretor.app.data.api

import com.draretor.app.data.model.User

data class GetUserResponse(
    val status: Boolean,
    val message: String? = null,
    val data: User? = null
)
