/*
 * Renders one fixed Persian label, roughly "additional description and special conditions", by
 * passing it to x4.b with zero, null and false arguments. The early-return check above the call
 * can skip it.
 */
package com.draretor.app

import O.*
import K.x4
import O.m_2

internal object CreateRequestScreenLambda6 : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // Skip when the composer reports that nothing changed.
        if ((changed and 3) == 2) {
            // The check is reached only when the low two bits of changed equal 2 (for example
            // changed = 6), and composer must then be an O.q_2 or the cast throws
            // ClassCastException.
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b(
            "توضیحات تکمیلی و شرایط خاص",
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070,
        )
    }
}
