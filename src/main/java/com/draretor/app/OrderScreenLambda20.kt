/*
 * Emits a row entry: an "AutoMirrored.Filled.Undo" icon, an 8-unit gap, then a label. The typed
 * invoke may return early from the changed flags. Otherwise it builds the path on the first
 * render, stores it in the static field M2.a.b for later calls, and hands the icon, spacer and
 * label to the composer in that order.
 */
package com.draretor.app

import O.*
import x2.*
import K.x4
import O.m_2
import androidx.compose.foundation.layout.RowScope
internal class OrderScreenLambda20 : K2.f_2 {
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
        var imageVector = M2.a.b
        if (imageVector == null) {
            // This builder call differs from the "Filled.Cancel" and "Filled.ReportProblem"
            // builders only in its name and in passing true as the eighth argument.
            val builder = n0.e_2("AutoMirrored.Filled.Undo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val defaultFillType = n0.G.a
            val solidColor = h0.W_2(h0.u_2.b)
            val pathBuilder = A.c0_2.b(12.5f, 8.0f)
            pathBuilder.c(-2.65f, 0.0f, -5.05f, 0.99f, -6.9f, 2.6f)
            pathBuilder.g(2.0f, 7.0f)
            pathBuilder.n(9.0f)
            pathBuilder.f(9.0f)
            pathBuilder.h(-3.62f, -3.62f)
            pathBuilder.c(1.39f, -1.16f, 3.16f, -1.88f, 5.12f, -1.88f)
            pathBuilder.c(3.54f, 0.0f, 6.55f, 2.31f, 7.6f, 5.5f)
            pathBuilder.h(2.37f, -0.78f)
            pathBuilder.b(21.08f, 11.03f, 17.15f, 8.0f, 12.5f, 8.0f)
            // pathBuilder.a() is called once here, after the final curve, before the path data is
            // handed to the builder.
            pathBuilder.a()
            n0.e_2.a(builder, pathBuilder.d, 0, solidColor)
            imageVector = builder.b()
            // The field is written only after builder.b() succeeds, so a throw during construction
            // leaves M2.a.b null and the next render retries.
            M2.a.b = imageVector
        }
        val modifierCompanion = a0.l_2.a
        // The icon modifier gets 18 here, compared with 16 in OrderScreenLambda17.
        K.h1_2.a(imageVector, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18), 0L, composer, 432, 8)
        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 8))
        x4.b("\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u0645\u0631\u062d\u0644\u0647 \u0642\u0628\u0644", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }

    companion object {
        @JvmField
        val INSTANCE = OrderScreenLambda20()
    }
}
