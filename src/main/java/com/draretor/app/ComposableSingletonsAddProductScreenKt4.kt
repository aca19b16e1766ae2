/*
 * Passes the vector from U1.a.k(), the tint h0.u_2.e and the value c_2.m(a0.l_2.a, 12f) to h1_2.a,
 * with null as the second argument and 3504 and 0 after the composer.
 */
package com.draretor.app

import O.D
import O.Q
import O.k
import K.a
import K.e
import K.h1_2
import O.m_2
import O.q_2

internal object ComposableSingletonsAddProductScreenKt4 : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, i: Int) {
        // Nothing changed: let the composer skip this group.
        if ((i and 3) == 2) {
            // Only i whose low two bits equal 2 reach this cast, for example i = 10. For i = 11,
            // the result is 3 and the icon call runs.
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        val imageVector = U1.a.k()
        val tint = h0.u_2.e
        h1_2.a(
            imageVector,
            null,
            androidx.compose.foundation.layout.c_2.m(a0.l_2.a, 12f),
            tint,
            composer,
            3504,
            0
        )
    }
}
