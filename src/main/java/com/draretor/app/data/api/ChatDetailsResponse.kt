/*
 * Pairs one Conversation with the list of its ChatMessage entries.
 */
package com.draretor.app.data.api

import com.draretor.app.ChatMessage
import com.draretor.app.Conversation

data class ChatDetailsResponse(
    val chat: Conversation,
    val messages: List<ChatMessage>
)
