/*
 * Passes the fixed label "موجودی کل" ("total stock") to x4.b with the composer, 6, 0 and 131070.
 */
package com.draretor.app

import O.D
import O.Q
import O.k
import K.a
import K.e
import K.x4
import O.m_2
import O.q_2

internal object ComposableSingletonsAddProductScreenKt2 : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, i: Int) {
        // Nothing changed: let the composer skip this group.
        if ((i and 3) == 2) {
            // Only i with low bits 10 arrive here, for example i = 6. For i = 7, 7 and 3 equal 3,
            // so the label call runs.
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b(
            "موجودی کل", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070
        )
    }
}
