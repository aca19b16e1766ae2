/*
 * Emits a single text label. It takes the two-argument form, with no RowScope, so it implements
 * K2.e_2 rather than K2.f_2.
 */
package com.draretor.app

import O.*
import x2.*
import K.x4
import O.m_2

internal class OrderScreenLambda2 : K2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        // Only the low two bits are tested. For example, changed = 2 reaches the early-return
        // check, while changed = 3 or 0 renders straight away.
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b("\u0648\u0632\u0646 \u06a9\u0644 (\u062a\u0642\u0631\u06cc\u0628\u06cc)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }

    companion object {
        @JvmField
        val INSTANCE = OrderScreenLambda2()
    }
}
