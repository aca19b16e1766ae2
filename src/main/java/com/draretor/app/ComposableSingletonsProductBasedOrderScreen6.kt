/*
 * Hands a fixed payment-terms label string to x4.b inside a two-argument K2.e_2 lambda.
 */
package com.draretor.app

import O.*
import x2.a
import K.x4
import O.m_2

/** Label of the payment terms field. */
internal object ProductBasedOrderLambda6 : K2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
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
        // Text-only call: arguments null, zero or false, with trailing 6, 0 and 131070, the same
        // as the description label.
        x4.b("\u0634\u0631\u0627\u06cc\u0637 \u067e\u0631\u062f\u0627\u062e\u062a", null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
