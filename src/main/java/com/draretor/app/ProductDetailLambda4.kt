/*
 * A K2.f_2 singleton stored in lambda_3 of ComposableSingletonsProductDetailScreenKt, whose typed
 * invoke passes a fixed Persian string to x4.b after the skip check.
 */
package com.draretor.app

import O.*
import K.*
import x2.a
import K.x4
import O.m_2
import androidx.compose.foundation.layout.RowScope
internal object ProductDetailLambda4 : K2.f_2 {
    override fun invoke(buttonScope: Any?, composer: Any?, changed: Any?): Any? {
        // Casts all three arguments; buttonScope must be RowScope.
        invoke(buttonScope as RowScope, composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(buttonScope: RowScope, composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16) {
            // Here changed = 18 masks to 16 and reaches D(), while changed = 1 masks to 1 and
            // always runs the body.
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b("ثبت نظر نهایی", null, 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
