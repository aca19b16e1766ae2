/*
 * Draws the quick-reply suggestion chip for one index of items; tapping it sends that chip's text
 * as a message in the conversation through the chat view model and hides the quick-reply list by
 * clearing the shared flag.
 */
package com.draretor.app

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class ItemsContentLambda(
    private val items: List<String>,
    private val viewModel: ChatViewModel,
    private val conversationId: String,
    private val context: Context,
    private val showQuickReplies: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(item: LazyItemScope, i: Int) {
        val item = items[i]
        // The click lambda is remembered with the view model, conversation id, reply text and
        // context as keys, so it is rebuilt only when one of them changes.
        val onClick = remember(
            viewModel,
            conversationId,
            item,
            context
        ) {
            {
                viewModel.sendMessage(conversationId, item, context = context)
                showQuickReplies.value = false
            }
        }

        SuggestionChip(
            onClick = onClick,
            label = { Text(text = item) }
        )
    }
}
