/*
 * Gson-mapped message record; the annotations bind snake_case JSON keys to these fields.
 */
package com.draretor.app

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TicketMessage(
    val id: Long,
    val message: String,
    @SerializedName("is_admin") val isAdmin: Boolean,
    @SerializedName("created_at") val createdAt: Date,
    @SerializedName("attachment_path") val attachmentPath: String? = null
)
