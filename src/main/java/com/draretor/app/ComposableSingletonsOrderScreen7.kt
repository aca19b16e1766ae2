/*
 * Hands a fixed title string plus N0.k_2.i to x4.b as the body of a two-argument K2.e_2 lambda.
 */
package com.draretor.app

import O.*
import x2.*
import K.x4
import O.m_2

/** Bold title of the non-delivery report. */
internal object ComposableSingletonsOrderScreen7 : K2.e_2 {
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
        // 196614 is 6 plus 196608, and 131038 is the plain labels' 131070 minus 32; this call
        // differs from theirs by passing N0.k_2.i as the sixth argument.
        x4.b("\u06af\u0632\u0627\u0631\u0634 \u0639\u062f\u0645 \u062a\u062d\u0648\u06cc\u0644 \u06a9\u0627\u0644\u0627",
                null, 0L, 0L, null, N0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0,
                131038)
    }
}
