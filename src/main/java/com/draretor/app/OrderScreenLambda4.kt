/*
 * Emits a row entry: a "Filled.ReportProblem" icon, an 8-unit gap, then a styled label. The typed
 * invoke may return early from the changed flags. Otherwise it builds the path once, caches it in
 * the static field H.c_2.d, and passes the icon, spacer and label to the composer in that order.
 */
package com.draretor.app

import O.*
import x2.*
import K.x4
import O.m_2
import androidx.compose.foundation.layout.RowScope
internal class OrderScreenLambda4 : K2.f_2 {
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
        // The icon is built on first use and cached afterwards
        var imageVector = H.c_2.d
        if (imageVector == null) {
            val builder = n0.e_2("Filled.ReportProblem", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = n0.G.a
            val solidColor = h0.W_2(h0.u_2.b)
            // The path starts from O.X0_2(2) rather than A.c0_2.b(x, y) as in OrderScreenLambda17
            // and 20, so its first point is set by the i(1.0f, 21.0f) call that follows.
            val pathBuilder = O.X0_2(2)
            pathBuilder.i(1.0f, 21.0f)
            pathBuilder.f(22.0f)
            pathBuilder.g(12.0f, 2.0f)
            A.c0_2.q(pathBuilder, 1.0f, 21.0f, 13.0f, 18.0f)
            pathBuilder.f(-2.0f)
            pathBuilder.n(-2.0f)
            pathBuilder.f(2.0f)
            pathBuilder.n(2.0f)
            // pathBuilder.a() appears twice, once after each of the two groups of commands, and
            // both groups end up in the single path data passed to the builder.
            pathBuilder.a()
            A.c0_2.s(pathBuilder, 13.0f, 14.0f, -2.0f, -4.0f)
            pathBuilder.f(2.0f)
            pathBuilder.n(4.0f)
            pathBuilder.a()
            n0.e_2.a(builder, pathBuilder.d, 0, solidColor)
            imageVector = builder.b()
            // The field is assigned only after builder.b() returns, so an exception while building
            // leaves H.c_2.d null and the next render rebuilds.
            H.c_2.d = imageVector
        }
        val modifierCompanion = a0.l_2.a
        K.h1_2.a(imageVector, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18), 0L, composer, 432, 8)
        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 8))
        // This call passes P.D_2.g0(13) and N0.k_2.i, with the flags 199686 and 131030 in place of
        // the 6 and 131070 used by the plain labels.
        x4.b("\u06a9\u0627\u0644\u0627 \u0631\u0627 \u062a\u062d\u0648\u06cc\u0644 \u0646\u06af\u0631\u0641\u062a\u0645 (\u062b\u0628\u062a \u06af\u0632\u0627\u0631\u0634)", null, 0L, P.D_2.g0(13), null, N0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
    }

    companion object {
        @JvmField
        val INSTANCE = OrderScreenLambda4()
    }
}
