package com.draretor.app

import O.*
import x2.a
import O.m_2

/** Back icon without a content description. */
internal object ProductBasedOrderLambda2 : K2.e_2 {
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
        // Differs from the payments back icon only in the null second argument; the icon
        // r0.c_2.i() and the flags 48 and 12 are the same.
        K.h1_2.a(r0.c_2.i(), null, null, 0L, composer, 48, 12)
    }
}
