/*
 * Draws the proposal item's size as a short label. It passes the fixed Persian prefix and
 * item.size to A.c0_2.p, then shows the result through x4.b with small padding, ColorScheme.i and
 * P.D_2.g0(10).
 */
package com.draretor.app

import K.t0_2
import K.x4
import O.m_2
import O.q_2
import O.*
import x2.a
import K.*
import androidx.compose.material3.ColorScheme

@Suppress("DEPRECATION")
internal class ProposalSizeText(private val item: ProposalItemData) : Function2<m_2, Int, x2.p_2> {
    override fun invoke(composer: m_2, changed: Int): x2.p_2 {
        // The composer can end the call early only when the lowest two change bits equal 2.
        if ((changed and 3) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return x2.p_2.a
            }
        }
        val label = "سایز: "
        x4.b(
            A.c0_2.p(label, item.size),
            androidx.compose.foundation.layout.a.k(
                a0.l_2.a,
                6f,
                2f
            ),
            ((composer as q_2).k(t0_2.a) as ColorScheme).i, P.D_2.g0(10), null, N0.k_2.g,
            null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 199728, 0, 131024
        )
        return x2.p_2.a
    }
}
