/*
 * Takes (composer, changed) and, unless skipped, calls h1_2.a with the icon from U1.a.k() and a
 * modifier from c_2.m(a0.l_2.a, 14f).
 */
package com.draretor.app

import K.h1_2
import O.m_2
import O.*

object MultiProductProposalBuilderScreenLambda8 : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // Unlike Lambda4 and Lambda5, the fourth argument is h0.u_2.e instead of 0L, and the
        // trailing integers are 3504 and 0.
        h1_2.a(
            U1.a.k(),
            null,
            androidx.compose.foundation.layout.c_2.m(a0.l_2.a, 14f),
            h0.u_2.e,
            composer, 3504, 0
        )
    }
}
