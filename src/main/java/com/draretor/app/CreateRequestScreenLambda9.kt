/*
 * Row content typed as Function3 over a RowScope. It renders the Persian label "edit information"
 * through x4.b, with h0.u_2.c as the third argument instead of 0L.
 */
package com.draretor.app

import O.*
import K.x4
import O.m_2
import androidx.compose.foundation.layout.RowScope
internal object CreateRequestScreenLambda9 : Function3<RowScope, m_2, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: m_2, changed: Int) {
        // Skip when the composer reports that nothing changed.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        h0.u_2.k
        // This call passes 390 and 131066 where the plain label lambdas pass 6 and 131070.
        x4.b(
            "ویرایش اطلاعات",
            null, h0.u_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066,
        )
    }
}
