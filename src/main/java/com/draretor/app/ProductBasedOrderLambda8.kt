/*
 * Matches ProductBasedOrderLambda7 argument for argument, except that the string passed to x4.b is
 * "+".
 */
package com.draretor.app

import O.*
import x2.a
import K.x4
import O.m_2

internal object ProductBasedOrderLambda8 : K2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // A changed value that is not a Number, or a composer that is not m_2, throws
        // ClassCastException here.
        invoke(composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b("+", null, 0L, P.D_2.g0(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
            131062)
    }
}
