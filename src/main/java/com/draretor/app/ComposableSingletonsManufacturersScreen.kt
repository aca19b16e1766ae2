package com.draretor.app

import K.h1_2
import K.x4
import O.m_2
import O.*

/**
 * Stable lambda instances for ManufacturersScreen.
 *
 * Each lambda is created once as a static singleton and reused across recompositions.
 */
object `ComposableSingletons$ManufacturersScreenKt` {
    internal val lambda_1: (m_2, Int) -> Any? = W.a(
        -1224826576,
        { composer: m_2, changed: Int ->
            // Skip when nothing changed and the composer allows skipping.
            if ((changed and 3) == 2 && (composer as O.q_2).D()) {
                composer.Q()
            } else {
                // 131038 is 131070 minus 32, leaving bit 5 clear for N0.k_2.i at position 5;
                // 196614 = 6 + 196608 covers positions 0 and 5 at three bits each.
                x4.b(
                    "\u062a\u0648\u0644\u06cc\u062f\u06a9\u0646\u0646\u062f\u06af\u0627\u0646",
                    null, 0L, 0L, null, N0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 196614, 0, 131038
                )
            }
        },
        false
    )

    internal val lambda_2: (m_2, Int) -> Any? = W.a(
        -1317835057,
        { composer: m_2, changed: Int ->
            if ((changed and 3) == 2 && (composer as O.q_2).D()) {
                composer.Q()
            } else {
                h1_2.a(r0.c_2.i(), "\u0628\u0631\u06af\u0634\u062a", null, 0L, composer, 48, 12)
            }
        },
        false
    )
}
