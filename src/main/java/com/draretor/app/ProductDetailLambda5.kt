/*
 * A K2.f_2 singleton stored in lambda_4 of ComposableSingletonsProductDetailScreenKt, and its
 * typed invoke passes a fixed Persian string to x4.b unless the 0x11 skip check returns early.
 */
package com.draretor.app

import O.*
import K.*
import x2.a
import K.x4
import O.m_2
import androidx.compose.foundation.layout.RowScope
internal object ProductDetailLambda5 : K2.f_2 {
    override fun invoke(buttonScope: Any?, composer: Any?, changed: Any?): Any? {
        // buttonScope must be a RowScope and changed a Number, or these casts throw
        // ClassCastException.
        invoke(buttonScope as RowScope, composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(buttonScope: RowScope, composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b("ارسال پیشنهاد", null, 0L, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
