/*
 * Emits the confirm button of the delete-conversation dialog and runs the deletion when it is
 * clicked. The click sets the deleting flag, asks the view model to delete the selected
 * conversation, hides the dialog, clears the selection and shows a short toast. While the flag is
 * set the button is disabled, and ChatsScreenDeleteButtonContent switches its content from the
 * label to a progress call.
 */
package com.draretor.app

import K.*
import O.*
import K.t0_2
import O.m_2
import android.content.Context
import android.widget.Toast
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.MutableState

internal class ChatsScreenDeleteAction(private val viewModel: ChatViewModel, private val context: Context, private val isDeletingByLongClick: MutableState<Boolean>, private val conversationToDelete: MutableState<Conversation?>, private val showDeleteChatDialog: MutableState<Boolean>) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composer2 = composer as O.q_2
            if (composer2.D()) {
                composer2.Q()
                return
            }
        }
        val contentPadding = K.E_2.a_2
        val localColorScheme = t0_2.a
        val composerImpl = composer as O.q_2
        val buttonColors = K.E_2.a((composerImpl.k(localColorScheme) as ColorScheme).w, 0L, composer, 14)
        // enabled is the negation of what ChatsScreen$lambda$9 returns for isDeletingByLongClick,
        // so a second click cannot start a second delete while one is in progress.
        val enabled = !`ChatsScreen$lambda$9`(isDeletingByLongClick)
        composerImpl.W(-1093907271)
        // The click lambda is rebuilt only when viewModel or context changes; the MutableState
        // holders are read when the click runs, so it always sees their current values.
        val invalid = composerImpl.h(viewModel) or composerImpl.h(context)
        // remembered click callback, rebuilt when its inputs change
        var onConfirmDelete = composerImpl.M()
        if (invalid || onConfirmDelete == O.l_2.a) {
            onConfirmDelete = { deleteConversationAction(viewModel, context, isDeletingByLongClick, conversationToDelete, showDeleteChatDialog) }
            composerImpl.g0(onConfirmDelete)
        }
        val onClick = onConfirmDelete as () -> Unit
        composerImpl.q(false)
        K.y1_2.b(onClick, null, enabled, null, buttonColors, null, null, null, null, W.b_2.c(1429964810, ChatsScreenDeleteButtonContent(isDeletingByLongClick), composerImpl), composerImpl, 805306368, 490)
    }

    /**
     * Requires conversationToDelete to hold a conversation, because its id is read through !! and
     * a null value throws.
     */
    fun deleteConversationAction(
        viewModel: ChatViewModel,
        context: Context,
        isDeletingByLongClick: MutableState<Boolean>,
        conversationToDelete: MutableState<Conversation?>,
        showDeleteChatDialog: MutableState<Boolean>
    ) {
        // The id must be read before the selection is cleared two steps later, otherwise the !!
        // would meet null.
        `ChatsScreen$lambda$10`(isDeletingByLongClick, true)
        viewModel.deleteConversation(`ChatsScreen$lambda$1`(conversationToDelete)!!.id)
        `ChatsScreen$lambda$5`(showDeleteChatDialog, false)
        `ChatsScreen$lambda$2`(conversationToDelete, null)
        Toast.makeText(context, "گفتگو حذف شد", 0).show()
    }
}
