/*
 * Models a conversation between two users, with most properties read from snake_case JSON keys
 * through Gson's SerializedName; getOtherUserId picks the participant who is not the given user.
 */
package com.draretor.app

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Conversation(val id: String, @SerializedName("user_one_id") val userOneId: String, @SerializedName("user_two_id") val userTwoId: String, @SerializedName("other_user_id") val otherUserId: String? = null, @SerializedName("other_user_name") val otherUserName: String = "", @SerializedName("other_user_avatar") val otherUserAvatar: String? = null, @SerializedName("last_message") val lastMessage: String = "", @SerializedName("last_message_time") val lastMessageTime: Date = Date(), @SerializedName("unread_count") val unreadCount: Int = 0, @SerializedName("request_id") val requestId: String? = null, @SerializedName("proposal_id") val proposalId: String? = null, @SerializedName("order_id") val orderId: String? = null, val isOnline: Boolean = false, val lastSeen: Date? = null) {
    /**
     * Prefers otherUserId when set; otherwise, with userOneId = "a" and userTwoId = "b", current
     * "a" yields "b" and any other id yields "a".
     */
    fun getOtherUserId(currentUserId: String): String? {
        return otherUserId ?: if (userOneId == currentUserId) userTwoId else userOneId
    }
}
