/*
 * Holds one two-argument lambda object that passes a fixed escaped string to x4.b, with every
 * optional argument left null, zero or false. It first checks changed and, if its low two bits
 * equal 2, consults D.
 */
package com.draretor.app

import O.*
import x2.a
import K.x4
import O.m_2
import O.q_2

internal object `ComposableSingletons$CreateRequestScreenKt$2` : K2.e_2 {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        // The return value is x2.p_2.a whichever path the typed invoke takes.
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        // Skip when the composer reports nothing to recompose
        if ((changed and 3) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b("\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc - \u062e\u0627\u0644\u06cc \u06cc\u0639\u0646\u06cc \u062a\u0648\u0627\u0641\u0642\u06cc",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
