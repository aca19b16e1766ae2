/*
 * A RowScope lambda that passes one fixed string to x4.b, with every other argument null, zero or
 * false.
 */
package com.draretor.app

import O.*
import x2.a
import K.x4
import O.m_2
import androidx.compose.foundation.layout.RowScope

internal object `ComposableSingletons$MyRequestsScreenKt$10` : K2.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as RowScope, composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(scope: RowScope, composer: m_2, changed: Int) {
        // For example, changed = 16 reaches the D() check, while changed = 1 always falls through
        // to drawing.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b("\u0628\u0633\u062a\u0646", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070)
    }
}
