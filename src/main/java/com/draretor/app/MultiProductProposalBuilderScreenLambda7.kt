/*
 * Takes (composer, changed) and, unless skipped, calls x4.b with a fixed text and P.D_2.g0(10). It
 * matches Lambda6 except for the text.
 */
package com.draretor.app

import K.x4
import O.m_2
import O.*

object MultiProductProposalBuilderScreenLambda7 : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                // changed = 10 masks to 2 and may return here, while changed = 11 masks to 3 and
                // draws.
                return
            }
        }
        x4.b(
            "\u0631\u0646\u06af",
            null, 0L, P.D_2.g0(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 3078, 0, 131062
        )
    }
}
