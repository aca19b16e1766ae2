/*
 * A K2.e_2 singleton whose typed invoke, unless skipped, takes an ImageVector cached in H.b_2.a
 * and builds it from path data on first use. It then passes that vector, a Persian string and a
 * color from the scheme to K.h1_2.a.
 */
package com.draretor.app

import O.*
import K.*
import x2.a
import K.t0_2
import O.m_2
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.vector.ImageVector

internal object ProductDetailLambda1 : K2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // Builds the report icon once and caches it.
        var reportIcon: ImageVector? = H.b_2.a
        // H.b_2.a is shared across calls, so only a null value triggers the build below, and later
        // calls reuse the stored vector.
        if (reportIcon == null) {
            // The builder receives the name "Filled.Report" and 24.0f for each of its four size
            // values.
            val builder = n0.e_2("Filled.Report", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = n0.G.a
            val fill = h0.W_2(h0.u_2.b)
            val path = A.c0_2.c(15.73f, 3.0f, 8.27f, 3.0f)
            path.g(3.0f, 8.27f)
            path.n(7.46f)
            path.g(8.27f, 21.0f)
            path.f(7.46f)
            path.g(21.0f, 15.73f)
            A.c0_2.t(path, 21.0f, 8.27f, 15.73f, 3.0f)
            path.i(12.0f, 17.3f)
            path.c(-0.72f, 0.0f, -1.3f, -0.58f, -1.3f, -1.3f)
            path.c(0.0f, -0.72f, 0.58f, -1.3f, 1.3f, -1.3f)
            path.c(0.72f, 0.0f, 1.3f, 0.58f, 1.3f, 1.3f)
            path.c(0.0f, 0.72f, -0.58f, 1.3f, -1.3f, 1.3f)
            path.a()
            path.i(13.0f, 13.0f)
            path.f(-2.0f)
            path.g(11.0f, 7.0f)
            path.f(2.0f)
            path.n(6.0f)
            path.a()
            // The path data and fill are attached before b() builds the vector, so the cache is
            // written only with a finished vector.
            n0.e_2.a(builder, path.d, 0, fill)
            reportIcon = builder.b()
            H.b_2.a = reportIcon
        }
        val colorSchemeLocal = t0_2.a
        // composer.k(t0_2.a) must yield a ColorScheme, or the cast throws ClassCastException, and
        // only its w value is passed.
        K.h1_2.a(reportIcon, "گزارش تخلف", null, ((composer as O.q_2).k(colorSchemeLocal) as ColorScheme).w,
            composer, 48, 4)
    }
}
