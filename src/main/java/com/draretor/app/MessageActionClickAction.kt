/*
 * Handles a tap on a chat message by branching on isMe: the user's own message becomes the target
 * of the actions menu, and anyone else's message becomes the reply target.
 */
package com.draretor.app

import androidx.compose.runtime.MutableState

class MessageActionClickAction(
    private val isMe: Boolean,
    private val message: ChatMessage,
    private val messageToDelete: MutableState<ChatMessage?>,
    private val showMessageActions: MutableState<Boolean>,
    private val replyingTo: MutableState<ChatMessage?>
) : Function0<Unit> {
    override fun invoke() {
        if (isMe) {
            // Own message shows options
            messageToDelete.value = message
            // The target is stored before the flag is raised, so the actions menu already has its
            // message when it opens.
            showMessageActions.value = true
        } else {
            // Other's message starts a reply
            replyingTo.value = message
        }
    }
}
