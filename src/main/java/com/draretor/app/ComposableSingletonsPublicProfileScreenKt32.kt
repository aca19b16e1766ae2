/*
 * Keeps one shared RowScope lambda that passes the Persian label 'Cancel' to x4.b; changed 16 with
 * D() true sends control to Q() instead.
 */
package com.draretor.app

import K.x4
import O.m_2
import O.q_2
import O.*
import androidx.compose.foundation.layout.RowScope

internal class ComposableSingletonsPublicProfileScreenKt32 : Function3<RowScope, m_2, Int, Unit> {
    override fun invoke(scope: RowScope, composer: m_2, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as q_2).D()) {
            (composer as q_2).Q()
        } else {
            x4.b("انصراف", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsPublicProfileScreenKt32()
    }
}
