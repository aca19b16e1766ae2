/*
 * Hands a fixed description-label string to x4.b inside a two-argument K2.e_2 lambda.
 */
package com.draretor.app

import O.*
import x2.a
import K.x4
import O.m_2

/** Label of the order description field. */
internal object ProductBasedOrderLambda4 : K2.e_2 {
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
        // Same text-only form as the other plain labels: arguments null, zero or false, and
        // trailing 6, 0 and 131070.
        x4.b("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0633\u0641\u0627\u0631\u0634", null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
