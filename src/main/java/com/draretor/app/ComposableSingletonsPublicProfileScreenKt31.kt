/*
 * Provides one shared lambda passing the Persian label 'Your comment (optional)' to x4.b unless
 * the low bits of changed equal 2 and D() is true.
 */
package com.draretor.app

import K.x4
import O.m_2
import O.q_2
import O.*

internal class ComposableSingletonsPublicProfileScreenKt31 : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as q_2).D()) {
            (composer as q_2).Q()
        } else {
            x4.b("نظر شما (اختیاری)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsPublicProfileScreenKt31()
    }
}
