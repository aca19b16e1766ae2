/*
 * Builds one row of the conversations list from items at the given index. It keeps two stored
 * callbacks: one marks the conversation for deletion and opens the delete dialog, the other
 * navigates to that conversation's chat screen. Both are passed to ConversationItem along with the
 * conversation.
 */
package com.draretor.app

import O.*
import O.m_2
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

class ChatsScreenItemsDefault4(private val items: List<Any?>, private val navControllerInlined: NavController, private val conversationToDeleteInlined: MutableState<Conversation?>, private val showDeleteChatDialogInlined: MutableState<Boolean>) : Lambda<Unit>(4), Function4<LazyItemScope, Int, m_2, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: m_2, changed: Int) {
        var dirty: Int
        // The dirty bits are filled in only for parameters whose bits in changed are still zero: 4
        // or 2 for itemScope, then 32 or 16 for index.
        if ((changed and 6) == 0) {
            dirty = (if ((composer as O.q_2).f(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if ((composer as O.q_2).d(index)) 32 else 16
        }
        // Example: changed = 128 with both checks false gives dirty = 128 | 2 | 16 = 146, and 146
        // and 147 = 146, so the row may skip if D() is true; with changed = 0 the result is 18 and
        // the row always runs.
        if ((dirty and 147) == 146) {
            val composer2 = composer as O.q_2
            if (composer2.D()) {
                composer2.Q()
                return
            }
        }
        // The cast throws ClassCastException if items holds anything other than a Conversation at
        // this index.
        val conversation = items.get(index) as Conversation
        val composerImpl = composer as O.q_2
        composerImpl.W(-1078723869)
        composerImpl.W(242300329)
        val conversationChanged = composerImpl.h(conversation)
        // remembered callbacks, rebuilt when their inputs change
        var onDeleteClick = composerImpl.M()
        val empty = O.l_2.a
        // The delete callback is keyed on the conversation alone, while the open callback further
        // down also checks navControllerInlined, because that callback captures both values.
        if (conversationChanged || onDeleteClick == empty) {
            onDeleteClick = ConversationDeleteClick(conversation, conversationToDeleteInlined, showDeleteChatDialogInlined)
            composerImpl.g0(onDeleteClick)
        }
        val handleDeleteClick = onDeleteClick as () -> Unit
        composerImpl.q(false)
        composerImpl.W(242306150)
        val openChanged = composerImpl.h(navControllerInlined) or composerImpl.h(conversation)
        var onOpenClick = composerImpl.M()
        if (openChanged || onOpenClick == empty) {
            onOpenClick = NavigateToChatAction(navControllerInlined, conversation)
            composerImpl.g0(onOpenClick)
        }
        val handleOpenClick = onOpenClick as () -> Unit
        composerImpl.q(false)
        runComposable(composerImpl, 0) { ConversationItem(conversation, handleDeleteClick, handleOpenClick) }
        composerImpl.q(false)
    }
}
