/*
 * Emits one row entry inside a RowScope: a vector icon, a fixed gap, then a text label. The
 * untyped invoke casts its three arguments and hands off to the typed invoke. The typed invoke may
 * return early depending on the changed flags and the composer. Otherwise it builds the
 * "Filled.Cancel" path once, keeps it in the static field r0.c_2.h, and passes the icon, the
 * spacer modifier and the label to the composer in that order.
 */
package com.draretor.app

import O.*
import x2.*
import K.x4
import O.m_2
import androidx.compose.foundation.layout.RowScope
internal class OrderScreenLambda17 : K2.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The casts throw ClassCastException if a caller passes any other types, so scope must be
        // a RowScope, composer an m_2 and changed a Number.
        invoke(scope as RowScope, composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(rowScope: RowScope, composer: m_2, changed: Int) {
        // The mask 0x11 keeps bits 0 and 4, so the early return is only considered when bit 4 is
        // set and bit 0 is clear. For example, changed = 16 gives 16 and reaches the check, while
        // changed = 17 gives 17 and always renders.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // The icon is built on first use and cached afterwards
        var imageVector = r0.c_2.h
        if (imageVector == null) {
            val builder = n0.e_2("Filled.Cancel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = n0.G.a
            val solidColor = h0.W_2(h0.u_2.b)
            val pathBuilder = A.c0_2.b(12.0f, 2.0f)
            pathBuilder.b(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
            pathBuilder.l(4.47f, 10.0f, 10.0f, 10.0f)
            pathBuilder.l(10.0f, -4.47f, 10.0f, -10.0f)
            pathBuilder.k(17.53f, 2.0f, 12.0f, 2.0f)
            A.c0_2.m(pathBuilder, 17.0f, 15.59f, 15.59f, 17.0f)
            pathBuilder.g(12.0f, 13.41f)
            pathBuilder.g(8.41f, 17.0f)
            pathBuilder.g(7.0f, 15.59f)
            pathBuilder.g(10.59f, 12.0f)
            pathBuilder.g(7.0f, 8.41f)
            pathBuilder.g(8.41f, 7.0f)
            pathBuilder.g(12.0f, 10.59f)
            pathBuilder.g(15.59f, 7.0f)
            pathBuilder.g(17.0f, 8.41f)
            A.c0_2.t(pathBuilder, 13.41f, 12.0f, 17.0f, 15.59f)
            n0.e_2.a(builder, pathBuilder.d, 0, solidColor)
            imageVector = builder.b()
            // The cache is assigned only after builder.b() returns, so a failure during
            // construction leaves it null and the next call builds the path again.
            r0.c_2.h = imageVector
        }
        val modifierCompanion = a0.l_2.a
        K.h1_2.a(imageVector, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 16), 0L, composer, 432, 8)
        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 8))
        x4.b("\u0644\u063a\u0648 \u0627\u06cc\u0646 \u0645\u0639\u0627\u0645\u0644\u0647", null, 0L, P.D_2.g0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062)
    }

    companion object {
        @JvmField
        val INSTANCE = OrderScreenLambda17()
    }
}
