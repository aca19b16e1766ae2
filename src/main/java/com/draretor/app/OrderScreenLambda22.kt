/*
 * Emits a single text label with no icon or spacer, through the two-argument K2.e_2 form.
 */
package com.draretor.app

import O.*
import x2.*
import K.x4
import O.m_2

internal class OrderScreenLambda22 : K2.e_2 {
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
        x4.b("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0622\u062f\u0631\u0633 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }

    companion object {
        @JvmField
        val INSTANCE = OrderScreenLambda22()
    }
}
