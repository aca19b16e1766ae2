/*
 * Passes the route string chat_detail/ plus the conversation id to NavController.n; an id of 42
 * gives chat_detail/42.
 */
package com.draretor.app

import x1.*
import androidx.navigation.NavController

internal class NavigateToChatAction(private val navController: NavController, private val conversation: Conversation) : Function0<Unit> {
    override fun invoke() {
        NavController.n(navController, "chat_detail/" + conversation.id, null, 6)
    }
}
