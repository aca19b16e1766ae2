/*
 * Takes (composer, changed) and, unless skipped, calls h1_2.a with the icon from C1.a.e(), a
 * modifier from c_2.m(a0.l_2.a, 20f) and 0L.
 */
package com.draretor.app

import K.h1_2
import O.m_2
import O.*

object MultiProductProposalBuilderScreenLambda4 : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        h1_2.a(C1.a.e(), null, androidx.compose.foundation.layout.c_2.m(a0.l_2.a, 20f), 0L, composer, 432, 8)
    }
}
