/*
 * Keeps one shared RowScope lambda that hands the Persian label 'Cancel' to x4.b whenever the
 * changed and D() test does not divert control to Q().
 */
package com.draretor.app

import K.x4
import O.m_2
import O.q_2
import O.*
import androidx.compose.foundation.layout.RowScope

internal class ComposableSingletonsPublicProfileScreenKt19 : Function3<RowScope, m_2, Int, Unit> {
    override fun invoke(scope: RowScope, composer: m_2, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as q_2).D()) {
            (composer as q_2).Q()
        } else {
            // Besides the label and composer, only the trailing 6, 0 and 131070 are set; every
            // other argument is null, zero or false.
            x4.b("انصراف", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsPublicProfileScreenKt19()
    }
}
