/*
 * A K2.e_2 singleton whose untyped invoke casts its arguments and forwards to the typed one, which
 * passes "-" and P.D_2.g0(20) to x4.b unless skipped.
 */
package com.draretor.app

import O.*
import x2.a
import K.x4
import O.m_2

internal object ProductBasedOrderLambda7 : K2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2) {
            // With changed = 6, 6 and 3 gives 2, so D() is consulted, but with changed = 3 the
            // body always runs.
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b("-", null, 0L, P.D_2.g0(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
            131062)
    }
}
