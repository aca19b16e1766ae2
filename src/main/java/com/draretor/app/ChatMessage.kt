/*
 * Models one chat message as an immutable value whose @SerializedName annotations map snake_case
 * JSON keys such as sender_id and created_at onto the properties.
 */
package com.draretor.app

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only id and senderId lack defaults, so Kotlin callers must pass both; unannotated fields such as
 * fileName keep their property names as JSON keys.
 */
data class ChatMessage(
    val id: String,
    @SerializedName("sender_id")
    val senderId: String,
    val type: MessageType = MessageType.TEXT,
    @SerializedName("message")
    val text: String = "",
    @SerializedName("attachment_path")
    val mediaUrl: String? = null,
    val fileName: String? = null,
    @SerializedName("created_at")
    val timestamp: Date = Date(),
    val status: MessageStatus? = MessageStatus.SENT,
    @SerializedName("is_read")
    val isRead: Boolean = false,
    @SerializedName("parent_id")
    val replyToId: String? = null,
    @SerializedName("reply_to")
    val replyTo: ReplyTo? = null,
    val isDeletedForMe: Boolean = false,
    @SerializedName("metadata")
    val metadata: Map<String, Any>? = null,
)
