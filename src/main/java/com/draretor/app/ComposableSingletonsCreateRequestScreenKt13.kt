/*
 * Holds one two-argument lambda object that, instead of a string, passes the result of H.a.k() to
 * K.h1_2.a along with two nulls, 0L and the composer.
 */
package com.draretor.app

import O.*
import x2.a
import O.m_2
import O.q_2

internal object `ComposableSingletons$CreateRequestScreenKt$13` : K2.e_2 {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        // Skip when the composer reports nothing to recompose
        if ((changed and 3) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // The trailing flags are 48 (0x30) and 12 (0b1100), unlike the 6, 0 and 131070 used by the
        // x4.b calls.
        K.h1_2.a(H.a.k(), null, null, 0L, composer, 48, 12)
    }
}
