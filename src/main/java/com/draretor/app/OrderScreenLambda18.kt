/*
 * Emits a row entry with an icon, an 8-unit gap and a label at size 12, the same layout as
 * OrderScreenLambda17. The icon comes from M2.a.o() instead of a locally built path.
 */
package com.draretor.app

import O.*
import x2.*
import K.x4
import O.m_2
import androidx.compose.foundation.layout.RowScope
internal class OrderScreenLambda18 : K2.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as RowScope, composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(rowScope: RowScope, composer: m_2, changed: Int) {
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // This file keeps no cache of its own, so M2.a.o() is called on every render that gets
        // past the early-return check.
        val imageVector = M2.a.o()
        val modifierCompanion = a0.l_2.a
        K.h1_2.a(imageVector, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 16), 0L, composer, 432, 8)
        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 8))
        x4.b("\u062d\u0630\u0641 \u062f\u0627\u0626\u0645 \u0627\u0632 \u062a\u0627\u0631\u06cc\u062e\u0686\u0647", null, 0L, P.D_2.g0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062)
    }

    companion object {
        @JvmField
        val INSTANCE = OrderScreenLambda18()
    }
}
