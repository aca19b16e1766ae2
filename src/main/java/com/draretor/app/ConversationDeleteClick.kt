/*
 * Marks this conversation as the one to delete and then sets the dialog flag, so the selection is
 * already in place when the delete action reads it with !!.
 */
package com.draretor.app

import androidx.compose.runtime.MutableState

internal class ConversationDeleteClick(private val conversation: Conversation, private val conversationToDelete: MutableState<Conversation?>, private val showDeleteChatDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        `ChatsScreen$lambda$2`(conversationToDelete, conversation)
        `ChatsScreen$lambda$5`(showDeleteChatDialog, true)
    }
}
