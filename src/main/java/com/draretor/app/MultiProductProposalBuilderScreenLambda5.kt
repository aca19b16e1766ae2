/*
 * Has the same shape as Lambda4 but passes R1.b_2.m() as the first argument to h1_2.a. The
 * modifier, the 0L and the trailing 432 and 8 are unchanged.
 */
package com.draretor.app

import K.h1_2
import O.m_2
import O.*

object MultiProductProposalBuilderScreenLambda5 : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        h1_2.a(R1.b_2.m(), null, androidx.compose.foundation.layout.c_2.m(a0.l_2.a, 20f), 0L, composer, 432, 8)
    }
}
