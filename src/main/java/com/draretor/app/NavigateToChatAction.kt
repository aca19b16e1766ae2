package com.draretor.app

import x1.*
import x1.m_2

internal class NavigateToChatAction(private val navController: m_2, private val conversation: Conversation) : Function0<Unit> {
    override fun invoke() {
        // The route is "chat_detail/" followed by the id, so id 42 gives "chat_detail/42".
        m_2.n(navController, "chat_detail/" + conversation.id, null, 6)
    }
}
