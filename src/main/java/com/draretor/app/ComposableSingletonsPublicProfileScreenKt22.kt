/*
 * Provides one shared lambda passing the Persian hint 'For example: settlement method, delivery
 * time and ...' to x4.b, with the result of P.D_2.g0(12) as its fourth argument.
 */
package com.draretor.app

import K.x4
import O.m_2
import O.q_2
import O.*

internal class ComposableSingletonsPublicProfileScreenKt22 : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as q_2).D()) {
            (composer as q_2).Q()
        } else {
            x4.b("مثلاً: نحوه تسویه، زمان تحویل و ...", null, 0L, P.D_2.g0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsPublicProfileScreenKt22()
    }
}
