/*
 * Provides one shared lambda that passes M2.a.o() to K.h1_2.a with a modifier built from a0.l_2.a
 * and 20, and a tint derived from the ColorScheme.
 */
package com.draretor.app

import K.t0_2
import O.m_2
import O.q_2
import O.*
import K.*
import androidx.compose.material3.ColorScheme

internal class ComposableSingletonsPublicProfileScreenKt24 : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as q_2).D()) {
            (composer as q_2).Q()
        } else {
            val icon = M2.a.o()
            // The ColorScheme w value and 0.7f are combined by h0.u_2.b; the cast throws
            // ClassCastException if k(t0_2.a) returns any other type.
            val tint = h0.u_2.b(((composer as q_2).k(t0_2.a) as ColorScheme).w, 0.7f)
            K.h1_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(a0.l_2.a, 20), tint, composer, 432, 0)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsPublicProfileScreenKt24()
    }
}
