/*
 * Passes the label "باشه" ("OK") to x4.b together with the e field of the ColorScheme that
 * composer.k returns for K.t0_2.a. The sibling label objects pass 0L in that third slot instead.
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
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
internal object ComposableSingletonsAddProductScreenKt1 : Function3<RowScope, m_2, Int, Unit> {
    override fun invoke(receiver: RowScope, composer: m_2, i: Int) {
        // Nothing changed: let the composer skip this group.
        if ((i and 0x11) == 16) {
            // Reached only when i and 0x11 equal 16. For example, i = 16 gives 16 and comes here,
            // while i = 17 gives 17 and goes straight to x4.b. Both this cast and the ColorScheme
            // cast throw ClassCastException on a different type.
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b(
            "باشه", null, ((composer as q_2).k(K.t0_2.a) as ColorScheme).e, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, null, composer, 6, 0, 131066
        )
    }
}
