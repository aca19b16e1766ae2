/*
 * Draws a lazy-list item whose only work, unless skipped, is s.e_2.b with a modifier from
 * c_2.g(a0.l_2.a, 100f).
 */
package com.draretor.app

import O.m_2
import O.*
import androidx.compose.foundation.lazy.LazyItemScope

object MultiProductProposalBuilderScreenLambda3 : (LazyItemScope, m_2, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                // changed = 16 can return here when D() is true, while 17 falls through.
                return
            }
        }
        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(a0.l_2.a, 100f))
    }
}
