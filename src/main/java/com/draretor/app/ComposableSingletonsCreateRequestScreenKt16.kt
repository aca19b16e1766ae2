/*
 * Holds one two-argument lambda object. The generic invoke unpacks its Any? arguments, and the
 * typed invoke either calls Q and stops or passes a fixed escaped string to x4.b.
 */
package com.draretor.app

import O.*
import x2.a
import K.x4
import O.m_2
import O.q_2

internal object `ComposableSingletons$CreateRequestScreenKt$16` : K2.e_2 {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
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
        x4.b("\u062c\u0646\u0633 \u0645\u062d\u0635\u0648\u0644", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
