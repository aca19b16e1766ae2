/*
 * Scrolls the message list to the message that a tapped reply quotes, finding it by id in
 * reversedMessages and using its position there as the list item index.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReplyScrollAction(
    private val reversedMessages: List<ChatMessage>,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState
) : Function1<ChatMessage, Unit> {
    override fun invoke(msg: ChatMessage) {
        val targetId = msg.replyToId ?: return
        val targetIndex = reversedMessages.indexOfFirst { it.id == targetId }
        // If the quoted message is not in the list, indexOfFirst returns -1 and nothing scrolls.
        if (targetIndex != -1) {
            coroutineScope.launch {
                listState.animateScrollToItem(targetIndex)
            }
        }
    }
}
