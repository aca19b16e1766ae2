/*
 * Passes four values to K.h1_2.a: an ImageVector from U1.a.k(), null, a modifier that c_2.m builds
 * from a0.l_2.a and 16f, and the tint h0.u_2.e. This runs only after the same two-bit early-return
 * check the label lambdas use.
 */
package com.draretor.app

import O.*
import O.m_2
import androidx.compose.ui.graphics.vector.ImageVector

internal object CreateRequestScreenLambda7 : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // Skip when the composer reports that nothing changed.
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        val icon: ImageVector = U1.a.k()
        val tint = h0.u_2.e
        // Composer goes in as a plain m_2; on this path it is cast only inside the check.
        K.h1_2.a(
            icon,
            null,
            androidx.compose.foundation.layout.c_2.m(a0.l_2.a, 16f),
            tint,
            composer,
            3504,
            0,
        )
    }
}
