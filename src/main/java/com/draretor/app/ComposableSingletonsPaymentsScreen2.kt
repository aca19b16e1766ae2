package com.draretor.app

import O.*
import x2.*
import O.m_2

/** Back icon with its content description. */
internal object ComposableSingletonsPaymentsScreen2 : K2.e_2 {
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
        // 48 and 12 match the null-description back icon, so only the second argument differs
        // between the two calls.
        K.h1_2.a(r0.c_2.i(), "\u0628\u0631\u06af\u0634\u062a", null, 0L, composer, 48, 12)
    }
}
