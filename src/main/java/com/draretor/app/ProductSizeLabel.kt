/*
 * Makes the same x4.b call as ProductColorLabel with size as the text: 12f and 6f go into
 * layout.a.k, along with P.D_2.g0(12) and 0L in the third argument. It returns early on the same
 * low-two-bits test of changed.
 */
package com.draretor.app

import O.*
import K.*
import x2.a
import K.x4
import O.m_2

internal class ProductSizeLabel(private val size: String) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b(size, androidx.compose.foundation.layout.a.k(a0.l_2.a, 12f, 6f), 0L, P.D_2.g0(12), null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131060)
    }
}
