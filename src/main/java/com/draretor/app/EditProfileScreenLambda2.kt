/*
 * Renders the Persian label "business name" through x4.b. The call matches the other label lambdas
 * except for the string.
 */
package com.draretor.app

import O.*
import K.x4
import O.m_2

internal object EditProfileScreenLambda2 : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // Skip when the composer reports that nothing changed.
        if ((changed and 3) == 2) {
            // For changed = 1 the masked value is 1, so the label is always drawn.
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b(
            "نام کسب و کار",
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070,
        )
    }
}
