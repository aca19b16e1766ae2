/*
 * Provides one shared lambda that, when not bypassed, passes the Persian heading 'Change profile
 * picture' to x4.b together with N0.k_2.i as the sixth argument.
 */
package com.draretor.app

import K.x4
import O.m_2
import O.q_2
import O.*

internal class ComposableSingletonsPublicProfileScreenKt2 : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as q_2).D()) {
            (composer as q_2).Q()
        } else {
            val weight = N0.k_2.e
            x4.b("تغییر عکس پروفایل", null, 0L, 0L, null, N0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsPublicProfileScreenKt2()
    }
}
