/*
 * Click handler for a quick reply: it sends reply as a TEXT message in conversationId, then sets
 * showQuickReplies to false to hide the replies.
 */
package com.draretor.app

import android.content.Context
import androidx.compose.runtime.MutableState

internal class ChatDetailScreen4SendReply(
    private val viewModel: ChatViewModel,
    private val conversationId: String,
    private val reply: String,
    private val context: Context,
    private val showQuickReplies: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        viewModel.sendMessage(conversationId, reply, MessageType.TEXT, context = context)
        showQuickReplies.value = false
    }
}
