/*
 * Emits one text label inside a RowScope, with no icon or spacer.
 */
package com.draretor.app

import O.*
import x2.*
import K.x4
import O.m_2
import androidx.compose.foundation.layout.RowScope
internal class OrderScreenLambda24 : K2.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as RowScope, composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(rowScope: RowScope, composer: m_2, changed: Int) {
        // For example, changed = 16 masks to 16 and reaches the early-return check, while changed
        // = 0 masks to 0 and renders the label.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b("\u062b\u0628\u062a \u0648 \u0627\u0631\u0633\u0627\u0644", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }

    companion object {
        @JvmField
        val INSTANCE = OrderScreenLambda24()
    }
}
