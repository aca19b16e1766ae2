/*
 * Provides one shared lambda passing the Persian label 'Take photo with camera' to x4.b with every
 * optional argument left null, zero or false.
 */
package com.draretor.app

import K.x4
import O.m_2
import O.q_2
import O.*

internal class ComposableSingletonsPublicProfileScreenKt3 : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as q_2).D()) {
            (composer as q_2).Q()
        } else {
            x4.b("گرفتن عکس با دوربین", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsPublicProfileScreenKt3()
    }
}
