/*
 * Renders a conversation's messages as a bottom-anchored lazy list and wires each row to shared
 * screen state and to price negotiation actions. invoke builds the LazyColumn and hands its
 * content to buildMessageList, which the list scope runs once per message. Each row works out
 * whether the current user sent it and builds its action and reply-scroll handlers. It forwards
 * confirm or reject taps to ChatViewModel, and the reject call also carries a lambda that
 * refreshes MarketplaceViewModel data.
 */
package com.draretor.app

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Holds everything buildMessageList needs, so callers invoke it with only the padding. The three
 * MutableState fields are shared with the screen, so rows write to the screen's state rather than
 * to their own copies.
 */
class ChatDetailScreen5(private val listState: LazyListState, private val reversedMessages: List<ChatMessage>, private val currentUser: UserProfile, private val coroutineScope: CoroutineScope, private val viewModel: ChatViewModel, private val conversationId: String, private val context: Context, private val marketplaceViewModel: MarketplaceViewModel, private val conversation: Conversation?, private val messageToDelete: MutableState<ChatMessage?>, private val showMessageActions: MutableState<Boolean>, private val replyingTo: MutableState<ChatMessage?>) : LazyListBuilder {
  @Composable
  override fun invoke(padding: PaddingValues): Unit {
    // With reverseLayout, the first entry of reversedMessages sits at the bottom and later entries
    // stack upward, so the list opens at the bottom. The caller's padding goes outside the 16dp
    // content padding.
    LazyColumn(
    modifier = Modifier.fillMaxWidth().padding(padding),
    state = listState,
    contentPadding = PaddingValues(16.dp),
    reverseLayout = true,
    content = {
    buildMessageList(
    reversedMessages = reversedMessages,
    currentUser = currentUser,
    coroutineScope = coroutineScope,
    listState = listState,
    viewModel = viewModel,
    conversationId = conversationId,
    context = context,
    marketplaceViewModel = marketplaceViewModel,
    conversation = conversation,
    messageToDelete = messageToDelete,
    showMessageActions = showMessageActions,
    replyingTo = replyingTo
    )
    }
    )
  }

  companion object {
    /**
     * Ids serve as lazy-list keys, so they must be unique within reversedMessages, because Compose
     * rejects duplicate keys. Stable keys let each row keep its remembered state when messages are
     * added or removed.
     */
    internal fun messageKey(msg: ChatMessage): String = msg.id

    internal fun androidx.compose.foundation.lazy.LazyListScope.buildMessageList(
        reversedMessages: List<ChatMessage>,
        currentUser: UserProfile,
        coroutineScope: kotlinx.coroutines.CoroutineScope,
        listState: androidx.compose.foundation.lazy.LazyListState,
        viewModel: ChatViewModel,
        conversationId: String,
        context: android.content.Context,
        marketplaceViewModel: MarketplaceViewModel,
        conversation: Conversation?,
        messageToDelete: MutableState<ChatMessage?>,
        showMessageActions: MutableState<Boolean>,
        replyingTo: MutableState<ChatMessage?>
    ) {
        items(
            items = reversedMessages,
            key = { msg -> messageKey(msg) }
        ) { message ->
            // The sender may be identified either by user id or by phone number
            val isMe = currentUser.id.toString() == message.senderId || currentUser.phoneNumber == message.senderId
            // The handler object survives recompositions and is rebuilt only when isMe changes or
            // the message changes by equality, for example when an updated copy arrives.
            val actions = remember(isMe, message) {
                ChatDetailMessageActions(
                    message = message,
                    isMe = isMe,
                    messageToDelete = messageToDelete,
                    showMessageActions = showMessageActions,
                    replyingTo = replyingTo
                )
            }
            // The keys are list-wide, so every row gets an equivalent handler, but each row still
            // holds its own instance because remember is scoped to the item.
            val onReplyClick = remember(reversedMessages, coroutineScope, listState) {
                ChatDetailScrollToMessage(
                    reversedMessages = reversedMessages,
                    coroutineScope = coroutineScope,
                    listState = listState
                )
            }
            ChatMessageItem(
                message = message,
                isMe = isMe,
                actions = actions,
                onReplyClick = onReplyClick,
                onConfirmPrice = {
                    if (message.type == MessageType.NEGOTIATION) {
                        // A non-negotiation message, null metadata or a missing negotiation_id all
                        // make the tap do nothing. The id is stringified whatever its stored type.
                        val negId = message.metadata?.get("negotiation_id")?.toString()
                        if (negId != null) {
                            viewModel.confirmPrice(conversationId, negId, context, ChatDetailConfirmCallback(marketplaceViewModel, conversation))
                        }
                    }
                },
                onRejectPrice = {
                    if (message.type == MessageType.NEGOTIATION) {
                        val negId = message.metadata?.get("negotiation_id")?.toString()
                        if (negId != null) {
                            // The lambda reloads the user's offers and, when the conversation has
                            // a requestId, that request's proposals. If conversation or requestId
                            // is null, only the offers reload.
                            viewModel.rejectPrice(conversationId, negId, context, {
                                marketplaceViewModel.loadMyOffers()
                                conversation?.requestId?.let { marketplaceViewModel.loadRequestProposals(it) }
                            })
                        }
                    }
                }
            )
            // The 8dp gap is emitted inside the item, so it moves and disappears together with its
            // message.
            Spacer(Modifier.height(8.dp))
        }
    }

  }
}
