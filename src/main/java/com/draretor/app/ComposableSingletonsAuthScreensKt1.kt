/*
 * Passes c_2.i() and the text "بازگشت" ("back") to h1_2.a, then null, 0L, the composer, 48 and 12.
 * This puts the text second, where AddProductScreenKt4 passes null.
 */
package com.draretor.app

import O.*
import K.h1_2
import O.m_2
import O.q_2
import r0.c_2

internal object ComposableSingletonsAuthScreensKt1 : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, i: Int) {
        // Nothing changed: let the composer skip this group.
        if ((i and 3) == 2) {
            // Entered for i = 2. For i = 3, the result is 3 and h1_2.a runs.
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        h1_2.a(
            c_2.i(),
            "بازگشت",
            null,
            0L,
            composer,
            48,
            12
        )
    }
}
