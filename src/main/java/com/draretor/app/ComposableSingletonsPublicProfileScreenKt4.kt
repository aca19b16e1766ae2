/*
 * Provides one shared lambda that calls K.h1_2.a with M2.a.v() and null, null, 0L for its middle
 * arguments, unless changed and D() divert control to Q().
 */
package com.draretor.app

import O.m_2
import O.q_2
import O.*

internal class ComposableSingletonsPublicProfileScreenKt4 : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as q_2).D()) {
            (composer as q_2).Q()
        } else {
            K.h1_2.a(M2.a.v(), null, null, 0L, composer, 48, 12)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsPublicProfileScreenKt4()
    }
}
