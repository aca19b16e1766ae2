/*
 * Emits a single text label through the two-argument K2.e_2 form, with one extra style argument.
 */
package com.draretor.app

import O.*
import x2.*
import K.x4
import O.m_2

internal class OrderScreenLambda26 : K2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        val fontWeight = N0.k_2.e
        // N0.k_2.i is passed as the sixth argument, with the flags 196614 and 131038 in place of
        // the 6 and 131070 used by the plain labels.
        x4.b("\u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u0633\u0627\u0644", null, 0L, 0L, null, N0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
    }

    companion object {
        @JvmField
        val INSTANCE = OrderScreenLambda26()
    }
}
