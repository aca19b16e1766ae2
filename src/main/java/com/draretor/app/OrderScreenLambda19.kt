/*
 * Emits one text label inside a RowScope, with no icon and no spacer. The untyped invoke casts its
 * arguments and delegates to the typed one.
 */
package com.draretor.app

import O.*
import x2.*
import K.x4
import O.m_2
import androidx.compose.foundation.layout.RowScope
internal class OrderScreenLambda19 : K2.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as RowScope, composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(rowScope: RowScope, composer: m_2, changed: Int) {
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // This is the same escaped string as OrderScreenLambda25. The fourth argument is 0L where
        // OrderScreenLambda17 passes P.D_2.g0(12).
        x4.b("\u0627\u0646\u0635\u0631\u0627\u0641", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }

    companion object {
        @JvmField
        val INSTANCE = OrderScreenLambda19()
    }
}
