/*
 * Models one notification as Gson reads it, with every field but id nullable, and exposes non-null
 * derived values for display. Read state combines a flag with a read time. Type text maps to an
 * enum, falling back to SYSTEM_UPDATE. deepLink builds a route from that enum and relatedId.
 */
package com.draretor.app

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class DraretorNotification(
    val id: String,
    val title: String? = null,
    val message: String? = null,
    val type: String? = null,
    @SerializedName("related_id")
    val relatedId: String? = null,
    @SerializedName("is_read")
    val isReadValue: Boolean? = false,
    @SerializedName("meta_data")
    val metaData: Map<String, Any>? = null,
    @SerializedName("created_at")
    val createdAtValue: Date? = null,
    @SerializedName("read_at")
    val readAt: Date? = null
) {
    /**
     * Counts as read if either the flag is true or a read time exists, so isReadValue false with
     * readAt set still reads as read.
     */
    val isRead: Boolean
        get() = isReadValue == true || readAt != null

    /**
     * Returns a copy; marking read stamps the current time and marking unread clears readAt, so
     * isRead follows the argument.
     */
    fun withReadState(read: Boolean): DraretorNotification {
        return copy(
            isReadValue = read,
            readAt = if (read) Date() else null
        )
    }

    val displayTitle: String
        get() = title ?: "اعلان جدید"

    val displayMessage: String
        get() = message ?: ""

    val createdAt: Date
        get() = createdAtValue ?: Date()

    /**
     * valueOf needs the exact constant name, so null, unknown or differently cased text such as
     * "new_offer" all yield SYSTEM_UPDATE.
     */
    val notificationType: NotificationType
        get() = try {
            if (type == null) {
                NotificationType.SYSTEM_UPDATE
            } else {
                NotificationType.valueOf(type)
            }
        } catch (e: Exception) {
            NotificationType.SYSTEM_UPDATE
        }

    /**
     * The route this notification opens, by type and relatedId; null when there is no relatedId
     * or the type opens nothing.
     */
    val deepLink: String?
        get() = if (relatedId.isNullOrBlank()) null else when (notificationType) {
            NotificationType.NEW_OFFER -> "request_proposals/$relatedId"
            NotificationType.OFFER_ACCEPTED, NotificationType.OFFER_REJECTED -> "offer_detail/$relatedId"
            NotificationType.ORDER_STATUS_CHANGED, NotificationType.NEW_PRODUCT_ORDER -> "order_detail/$relatedId"
            NotificationType.NEW_CHAT_MESSAGE -> "chat_detail/$relatedId"
            else -> null
        }

    /**
     * createdAt as "yyyy-MM-dd HH:mm", so its first ten characters are the date.
     */
    val timestamp: String
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(createdAt)
}
