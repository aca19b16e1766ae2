/*
 * A K2.f_2 singleton whose typed invoke, unless skipped, makes three calls in this order. It
 * passes R1.b_2.o() to K.h1_2.a, then the result of c_2.q(a0.l_2.a, 8f) to s.e_2.b, and last a
 * Persian string with P.D_2.g0(13) and weight N0.k_2.i to x4.b.
 */
package com.draretor.app

import O.*
import K.*
import x2.a
import K.x4
import O.m_2
import androidx.compose.foundation.layout.RowScope
internal object ProductDetailLambda3 : K2.f_2 {
    /**
     * Three-argument entry point that casts buttonScope to RowScope before forwarding.
     */
    override fun invoke(buttonScope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(buttonScope as RowScope, composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(buttonScope: RowScope, composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16) {
            // The mask 0x11 tests bits 0 and 4, so changed = 16 gives 16 and reaches D(), while
            // changed = 17 gives 17 and always runs the body.
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        K.h1_2.a(R1.b_2.o(), null, null, 0L, composer, 48, 12)
        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(a0.l_2.a, 8f))
        val fontWeight = N0.k_2.i
        x4.b("ثبت درخواست خرید این کالا",
            null, 0L, P.D_2.g0(13), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
            131030)
    }
}
