/*
 * Hands a fixed submit-label string to x4.b as the body of a two-argument K2.e_2 lambda.
 */
package com.draretor.app

import O.*
import x2.a
import K.x4
import O.m_2

/** Label of the final request submit action. */
internal object ProductBasedOrderLambda1 : K2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // changed may arrive as any Number; toInt truncates it, so a Long mask keeps only its low
        // 32 bits.
        invoke(composer as m_2?, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2?, changed: Int) {
        // Nothing changed: let the composer skip this group.
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // Only the text is set; the trailing 6, 0 and 131070 match the other text-only labels,
        // such as the cancel and description labels.
        x4.b("\u062b\u0628\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0646\u0647\u0627\u06cc\u06cc", null, 0L,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
