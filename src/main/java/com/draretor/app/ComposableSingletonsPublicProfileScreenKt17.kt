/*
 * Holds one shared two-argument lambda that, unless bypassed, passes M2.a.o() and the w field of
 * the current ColorScheme to K.h1_2.a.
 */
package com.draretor.app

import K.t0_2
import O.m_2
import O.q_2
import O.*
import K.*
import androidx.compose.material3.ColorScheme

internal class ComposableSingletonsPublicProfileScreenKt17 : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // D() is consulted only when the low two bits of changed equal 2, as for 2 or 6; if it
        // returns true, Q() runs instead of the body.
        if ((changed and 3) == 2 && (composer as q_2).D()) {
            (composer as q_2).Q()
        } else {
            K.h1_2.a(M2.a.o(), null, null, ((composer as q_2).k(t0_2.a) as ColorScheme).w, composer, 48, 4)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsPublicProfileScreenKt17()
    }
}
