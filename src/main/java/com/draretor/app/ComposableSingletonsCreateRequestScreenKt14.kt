/*
 * Holds one two-argument lambda object that passes a fixed escaped string to x4.b. When changed
 * has bit 1 set, bit 0 clear and D returns true, it returns after Q instead.
 */
package com.draretor.app

import O.*
import x2.a
import K.x4
import O.m_2
import O.q_2

internal object `ComposableSingletons$CreateRequestScreenKt$14` : K2.e_2 {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        // Skip when the composer reports nothing to recompose
        if ((changed and 3) == 2) {
            // This line is reached only when the mask test passed, so a composer that is not a q_2
            // fails here with ClassCastException.
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b("\u0631\u0646\u06af", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070)
    }
}
