/*
 * A lambda without scope that passes a fixed string and N0.k_2.i to x4.b, unless its flag test
 * returns early.
 */
package com.draretor.app

import O.*
import x2.a
import K.x4
import O.m_2

internal object `ComposableSingletons$MyRequestsScreenKt$11` : K2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        // changed = 2 reaches the D() check; the values 0, 1 and 3 always draw.
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        val fontWeight = N0.k_2.e
        // The sixth argument N0.k_2.i and the flags 196614 and 131038 differ from the plain text
        // lambdas, which pass null there with 6 and 131070.
        x4.b("\u0645\u062f\u06cc\u0631\u06cc\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a", null, 0L, 0L, null,
                N0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
    }
}
