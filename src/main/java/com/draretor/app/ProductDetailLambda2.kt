/*
 * A K2.e_2 singleton stored in lambda_10 of ComposableSingletonsProductDetailScreenKt, and its
 * typed invoke passes a fixed Persian string to x4.b after the skip check.
 */
package com.draretor.app

import O.*
import K.*
import x2.a
import K.x4
import O.m_2

internal object ProductDetailLambda2 : K2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2) {
            // With changed = 2 or 6 the masked value is 2, so D() decides whether Q() runs and the
            // call returns early.
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b("توضیحات تکمیلی (اختیاری)",
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
