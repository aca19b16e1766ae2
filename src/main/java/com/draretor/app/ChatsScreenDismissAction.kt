/*
 * Emits the dismiss button of the delete dialog. Its click only sets showDeleteChatDialog to
 * false; it does not touch the selected conversation or the deleting flag.
 */
package com.draretor.app

import O.*
import O.m_2
import androidx.compose.runtime.MutableState

internal class ChatsScreenDismissAction(private val showDeleteChatDialog: MutableState<Boolean>, private val isDeletingByLongClick: MutableState<Boolean>) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composer2 = composer as O.q_2
            if (composer2.D()) {
                composer2.Q()
                return
            }
        }
        val composerImpl = composer as O.q_2
        composerImpl.W(-1093878951)
        // remembered once, the callback has no changing inputs
        var onDismiss = composerImpl.M()
        // No input is checked here, so the lambda built on the first composition is stored and
        // reused on every later pass.
        if (onDismiss == O.l_2.a) {
            onDismiss = dismissDeleteDialogAction(showDeleteChatDialog)
            composerImpl.g0(onDismiss)
        }
        val onClick = onDismiss as () -> Unit
        composerImpl.q(false)
        // The button is disabled while ChatsScreen$lambda$9 reports a delete in progress, so the
        // dialog cannot be closed in the middle of a deletion.
        K.y1_2.k(onClick, null, !`ChatsScreen$lambda$9`(isDeletingByLongClick), null, null, null, null, null, null, `ComposableSingletons$ChatScreenKt`.INSTANCE.`getLambda_1$app_release`(), composerImpl, 805306374, 506)
    }

    fun dismissDeleteDialogAction(showDeleteChatDialog: MutableState<Boolean>): () -> Unit = {
        `ChatsScreen$lambda$5`(
            showDeleteChatDialog,
            false
        )
    }
}
