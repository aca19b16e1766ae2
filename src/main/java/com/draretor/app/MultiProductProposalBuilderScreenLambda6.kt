/*
 * Takes (composer, changed) and, unless skipped, calls x4.b with a fixed text and P.D_2.g0(10). It
 * matches Lambda7 except for the text.
 */
package com.draretor.app

import K.x4
import O.m_2
import O.*

object MultiProductProposalBuilderScreenLambda6 : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                // changed = 6 masks to 2 and may return here, while changed = 5 masks to 1 and
                // draws.
                return
            }
        }
        x4.b(
            "\u0633\u0627\u06cc\u0632",
            null, 0L, P.D_2.g0(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 3078, 0, 131062
        )
    }
}
