/*
 * Draws one lazy-list item. The singleton either takes the skip path or calls x4.b once with a
 * fixed text and a text style.
 */
package com.draretor.app

import K.h
import K.F4
import K.x4
import O.m_2
import O.*
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Typography

object MultiProductProposalBuilderScreenLambda1 : (LazyItemScope, m_2, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                // With mask 0x11, changed = 16 can return here after Q(), while changed = 17 or 0
                // goes straight on to x4.b.
                return
            }
        }
        // The style argument comes from I0.K_2.a, built from the h field of the Typography read
        // through composer.k(F4.a), with N0.k_2.k as its fourth argument.
        x4.b(
            "\u062c\u0632\u0626\u06cc\u0627\u062a \u0647\u0631 \u06a9\u0627\u0644\u0627 \u0631\u0627 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f:",
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            I0.K_2.a(
                ((composer as O.q_2).k(F4.a) as Typography).h,
                0L, 0L, N0.k_2.k, null, 0L, 0, 0L, null, null, 16777211
            ),
            composer, 6, 0, 65534
        )
    }
}
