/*
 * Takes (composer, changed) and, unless skipped, calls x4.b once with a fixed text and
 * P.D_2.g0(13) as its fourth argument.
 */
package com.draretor.app

import K.x4
import O.m_2
import O.*

object MultiProductProposalBuilderScreenLambda2 : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                // Reached only when the low two bits of changed are 2 and D() is true. For
                // example, changed = 2 returns here, while changed = 3 or 0 continues to x4.b.
                return
            }
        }
        // Lambda6 and Lambda7 make this same call with another text and g0(10).
        x4.b(
            "\u0645\u062b\u0644\u0627\u064b: \u0634\u0631\u0627\u06cc\u0637 \u067e\u0631\u062f\u0627\u062e\u062a\u060c \u0646\u062d\u0648\u0647 \u0627\u0631\u0633\u0627\u0644\u060c \u06a9\u0627\u062a\u0627\u0644\u0648\u06af \u06cc\u0627 \u0647\u0631 \u0646\u06a9\u062a\u0647 \u0645\u0647\u0645 \u062f\u06cc\u06af\u0631 \u0631\u0627 \u0627\u06cc\u0646\u062c\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f...",
            null, 0L, P.D_2.g0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 3078, 0, 131062
        )
    }
}
