/*
 * Hands a fixed string to x4.b as the body of a K2.f_2 lambda whose first argument must be a
 * RowScope.
 */
package com.draretor.app

import O.*
import x2.*
import K.x4
import O.m_2
import androidx.compose.foundation.layout.RowScope
/** Label of the cancel text button. */
internal object ComposableSingletonsOrderScreen6 : K2.f_2 {
    /**
     * Casts the untyped arguments before delegating; a non-RowScope scope or a null or non-Number
     * changed throws, and the result is always x2.p_2.a.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as RowScope, composer as m_2?, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(buttonScope: RowScope, composer: m_2?, changed: Int) {
        // Nothing changed: let the composer skip this group.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b("\u0627\u0646\u0635\u0631\u0627\u0641", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 6, 0, 131070)
    }
}
