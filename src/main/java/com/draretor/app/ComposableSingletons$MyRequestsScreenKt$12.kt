/*
 * A lambda without scope that passes one fixed string to x4.b, unless its flag test returns early.
 */
package com.draretor.app

import O.*
import x2.a
import K.x4
import O.m_2

internal object `ComposableSingletons$MyRequestsScreenKt$12` : K2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        // Without a scope the mask is 3: changed = 2 reaches the D() check, while 0, 1 or 3 always
        // draw.
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
