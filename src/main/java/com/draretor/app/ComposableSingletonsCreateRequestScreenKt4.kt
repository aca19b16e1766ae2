/*
 * Holds one two-argument lambda object. The generic invoke casts and delegates, and the typed
 * invoke passes a single fixed escaped string to x4.b unless D returns true, which it checks only
 * when changed masks to 2.
 */
package com.draretor.app

import O.*
import x2.a
import K.x4
import O.m_2
import O.q_2

internal object `ComposableSingletons$CreateRequestScreenKt$4` : K2.e_2 {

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
        // Every positional argument except the string, the composer and the final three flags is a
        // null, 0L, 0 or false constant.
        x4.b("\u0631\u0648\u0634 \u0627\u0631\u0633\u0627\u0644 \u0645\u0648\u0631\u062f\u0646\u0638\u0631", null, 0L,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
