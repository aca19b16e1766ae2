/*
 * Describes the message being replied to; sender_name maps to senderName.
 */
package com.draretor.app

import com.google.gson.annotations.SerializedName

data class ReplyTo(
    val id: String,
    val message: String,
    @SerializedName("sender_name") val senderName: String,
    val type: String
)
