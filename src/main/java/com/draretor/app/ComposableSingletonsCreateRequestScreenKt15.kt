/*
 * Holds one two-argument lambda object whose typed invoke passes a fixed escaped string and the
 * composer to x4.b. It skips that call only when the changed test passes and D returns true.
 */
package com.draretor.app

import O.*
import x2.a
import K.x4
import O.m_2
import O.q_2

internal object `ComposableSingletons$CreateRequestScreenKt$15` : K2.e_2 {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // A changed value that is a Long or Double is narrowed by toInt before the typed overload
        // receives it.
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
        x4.b("\u0633\u0627\u06cc\u0632/\u0627\u0628\u0639\u0627\u062f", null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
