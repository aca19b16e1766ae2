/*
 * Hands a fixed delivery-time label string to x4.b inside a two-argument K2.e_2 lambda.
 */
package com.draretor.app

import O.*
import x2.a
import K.x4
import O.m_2

/** Label of the desired delivery time field. */
internal object ProductBasedOrderLambda5 : K2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // A null changed cannot be cast to Number and throws, while a null composer passes through
        // as m_2? unchanged.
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
        // No styling argument is set, so the trailing values stay 6, 0 and 131070, unlike the
        // 196614 and 131038 of the title calls.
        x4.b("\u0632\u0645\u0627\u0646 \u062a\u062d\u0648\u06cc\u0644 \u0645\u0648\u0631\u062f \u0646\u0638\u0631",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
