/*
 * Provides one shared lambda that calls K.h1_2.a with R1.b_2.m() and the modifier from
 * c_2.m(a0.l_2.a, 16), leaving the fourth argument 0L.
 */
package com.draretor.app

import O.m_2
import O.q_2
import O.*

internal class ComposableSingletonsPublicProfileScreenKt25 : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as q_2).D()) {
            (composer as q_2).Q()
        } else {
            K.h1_2.a(R1.b_2.m(), null, androidx.compose.foundation.layout.c_2.m(a0.l_2.a, 16), 0L, composer, 432, 8)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsPublicProfileScreenKt25()
    }
}
