/*
 * Emits a single text label with no icon or spacer, through the two-argument K2.e_2 form.
 */
package com.draretor.app

import O.*
import x2.*
import K.x4
import O.m_2

internal class OrderScreenLambda21 : K2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        // Bits other than the low two are ignored. For example, changed = 6 gives 2 and reaches
        // the early-return check.
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }

    companion object {
        @JvmField
        val INSTANCE = OrderScreenLambda21()
    }
}
