/*
 * A RowScope lambda that, unless the flag test returns early, passes one fixed string and the
 * composer to x4.b.
 */
package com.draretor.app

import O.*
import x2.a
import K.x4
import O.m_2
import androidx.compose.foundation.layout.RowScope

internal object `ComposableSingletons$MyRequestsScreenKt$1` : K2.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as RowScope, composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(scope: RowScope, composer: m_2, changed: Int) {
        // Returns early only when changed and 0x11 gives 16 and D() is true; Q() then runs instead
        // of x4.b.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b("\u0628\u0644\u0647\u060c \u062d\u0630\u0641 \u0634\u0648\u062f", null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
