/*
 * Hands a fixed screen-title string plus N0.k_2.i to x4.b inside a two-argument K2.e_2 lambda.
 */
package com.draretor.app

import O.*
import x2.*
import K.x4
import O.m_2

/** Bold title of the payments management screen. */
internal object ComposableSingletonsPaymentsScreen1 : K2.e_2 {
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
        // The trailing 196614, 0 and 131038 are the same as the order report title, which also
        // passes N0.k_2.i as the sixth argument.
        x4.b("\u0645\u062f\u06cc\u0631\u06cc\u062a \u067e\u0631\u062f\u0627\u062e\u062a\u200c\u0647\u0627", null, 0L,
                0L, null, N0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
    }
}
