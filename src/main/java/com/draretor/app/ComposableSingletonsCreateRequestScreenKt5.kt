/*
 * Holds one two-argument lambda object whose typed invoke passes one fixed escaped string to x4.b
 * with the same argument layout as its sibling label objects. The call is guarded by the
 * changed-bit and D check.
 */
package com.draretor.app

import O.*
import x2.a
import K.x4
import O.m_2
import O.q_2

internal object `ComposableSingletons$CreateRequestScreenKt$5` : K2.e_2 {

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
        x4.b("\u0645\u062b\u0644\u0627 \u0628\u0627\u0631\u0628\u0631\u06cc\u060c \u062a\u06cc\u067e\u0627\u06a9\u0633 \u0648 ...",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
