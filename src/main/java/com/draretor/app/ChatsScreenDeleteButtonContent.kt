/*
 * Chooses the confirm button's content from the deleting flag: while a delete is running it makes
 * a call with size 18f and width 2f, otherwise it shows the fixed label text. Each branch wraps
 * its call in its own W and q(false) pair.
 */
package com.draretor.app

import O.*
import K.x4
import O.m_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
internal class ChatsScreenDeleteButtonContent(private val isDeletingByLongClick: MutableState<Boolean>) : Function3<RowScope, m_2, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: m_2, changed: Int) {
        // With three parameters the skip test masks with 17 instead of 3, and only a result of 16
        // together with a true D() lets the body return early.
        if ((changed and 17) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        if (`ChatsScreen$lambda$9`(isDeletingByLongClick)) {
            val composerImpl = composer as O.q_2
            composerImpl.W(1015811127)
            K.A2_2.a(androidx.compose.foundation.layout.c_2.m(a0.l_2.a, 18f), h0.u_2.e, 2f, 0L, 0, composerImpl, 438, 24)
            composerImpl.q(false)
        } else {
            val composerImpl = composer as O.q_2
            composerImpl.W(1015960175)
            x4.b("حذف", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            composerImpl.q(false)
        }
    }
}
