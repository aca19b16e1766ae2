/*
 * Hands a fixed label string to x4.b inside a two-argument K2.e_2 lambda, leaving every other
 * argument null, zero or false.
 */
package com.draretor.app

import O.*
import x2.*
import K.x4
import O.m_2

/** Label of the description field. */
internal object ComposableSingletonsOrderScreen8 : K2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2?, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2?, changed: Int) {
        // Nothing changed: let the composer skip this group.
        if ((changed and 3) == 2) {
            // composer is cast to the non-null O.q_2 only on this path, so a null composer throws
            // only when changed and 3 equals 2.
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // The trailing 6, 0 and 131070 match every call in this document that passes only text and
        // a composer.
        x4.b("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 6, 0, 131070)
    }
}
