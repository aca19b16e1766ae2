package com.draretor.app

/**
 * The target is stored before the dialog opens, so the confirm action reads a non-null
 * conversation.
 */
internal class ConversationDeleteClick(private val conversation: Conversation, private val conversationToDelete: O.e0_2<Conversation?>, private val showDeleteChatDialog: O.e0_2<Boolean>) : Function0<Unit> {
    override fun invoke() {
        `ChatsScreen$lambda$2`(conversationToDelete, conversation)
        `ChatsScreen$lambda$5`(showDeleteChatDialog, true)
    }
}
