/*
 * Hands a fixed confirmation string plus N0.k_2.i to x4.b as the body of a K2.f_2 lambda taking a
 * RowScope.
 */
package com.draretor.app

import O.*
import x2.*
import K.x4
import O.m_2
import androidx.compose.foundation.layout.RowScope
/** Bold label of the final confirmation button. */
internal object ComposableSingletonsOrderScreen9 : K2.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // A scope that is not a RowScope, or a changed that is null or not a Number, throws here
        // before any drawing code runs.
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
        // Uses the same sixth argument N0.k_2.i and trailing 196614, 0, 131038 as the report
        // title; only the string and the three-argument signature differ.
        x4.b("\u062a\u0623\u06cc\u06cc\u062f \u0646\u0647\u0627\u06cc\u06cc \u0648 \u0648\u0627\u0631\u06cc\u0632 \u0648\u062c\u0647 \u0628\u0647 \u062a\u0648\u0644\u06cc\u062f\u06a9\u0646\u0646\u062f\u0647",
                null, 0L, 0L, null, N0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0,
                131038)
    }
}
