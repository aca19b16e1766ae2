/*
 * Builds four composable lambdas and keeps each one in a var field through W.a, together with an
 * integer key. The first two take a RowScope and pass a fixed string to x4.b; only the first of
 * these adds a theme color and N0.k_2.i. The last two draw an icon at size 18f through K.h1_2.a,
 * tinted from the ColorScheme read via K.t0_2.a. Lambda 3 builds its ImageVector on first use and
 * stores it in M2.a.a_2, so later calls reuse it. Lambda 4 takes its icon from M2.a.o().
 */
package com.draretor.app

import K.x4
import O.m_2
import O.*
import x2.a
import K.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder

object ComposableSingletonsMyOffersScreenKt {
    /**
     * Each field wraps one of the objects below; lambda_1 and lambda_2 are the RowScope ones, and
     * lambda_3 and lambda_4 receive only the composer and flags.
     */
    internal var lambda_1: K2.f_2 = W.a(-675289645, `ComposableSingletons$MyOffersScreenKt$1`, false)

    internal var lambda_2: K2.f_2 = W.a(728579541, `ComposableSingletons$MyOffersScreenKt$2`, false)

    internal var lambda_3: K2.e_2 = W.a(-1217371913, `ComposableSingletons$MyOffersScreenKt$3`, false)

    internal var lambda_4: K2.e_2 = W.a(65382354, `ComposableSingletons$MyOffersScreenKt$4`, false)
}

internal object `ComposableSingletons$MyOffersScreenKt$1` : K2.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as RowScope, composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(scope: RowScope, composer: m_2, changed: Int) {
        // With a scope parameter the flag test uses mask 0x11 against 16 instead of 3 against 2,
        // so changed = 16 reaches the D() check, while 17 or 0 always draws.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        val colorSchemeLocal: ProvidableCompositionLocal<out Any?> = K.t0_2.a
        // The third argument is the ColorScheme's w color and the sixth is N0.k_2.i; the other
        // arguments are null, zero or false, followed by the trailing flags 196614, 0 and 131034.
        x4.b("\u062d\u0630\u0641", null, ((composer as O.q_2).k(colorSchemeLocal) as ColorScheme).w, 0L, null, N0.k_2.i, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 196614, 0, 131034)
    }
}

internal object `ComposableSingletons$MyOffersScreenKt$2` : K2.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as RowScope, composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(scope: RowScope, composer: m_2, changed: Int) {
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // Unlike lambda 1, this call reads nothing from the theme: every argument besides the
        // string and composer is null, zero or false.
        x4.b("\u0627\u0646\u0635\u0631\u0627\u0641", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 6, 0, 131070)
    }
}

internal object `ComposableSingletons$MyOffersScreenKt$3` : K2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // The chat icon is built once and cached in a static field.
        var icon: ImageVector? = M2.a.a_2
        // A null M2.a.a_2 triggers the build below; once the field is set, each later call skips
        // straight to drawing, so path edits only matter before the first build.
        if (icon == null) {
            // All coordinates in the path below, such as 20.0f, 2.0f and 22.0f, stay within 0 to
            // 24, matching the four 24.0f arguments.
            val builder = n0.e_2("AutoMirrored.Filled.Chat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fillType: Int = n0.G.a
            val fill = h0.W_2(h0.u_2.b)
            // Three path.a() calls split the commands into three runs. The first starts from the
            // points given to A.c0_2.c, and the second and third begin with i(6.0f, 9.0f) and
            // i(18.0f, 8.0f).
            val path: PathBuilder = A.c0_2.c(20.0f, 2.0f, 4.0f, 2.0f)
            path.c(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.g(2.0f, 22.0f)
            path.h(4.0f, -4.0f)
            path.f(14.0f)
            path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.g(22.0f, 4.0f)
            path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.a()
            path.i(6.0f, 9.0f)
            path.f(12.0f)
            path.n(2.0f)
            A.c0_2.t(path, 6.0f, 11.0f, 6.0f, 9.0f)
            path.i(14.0f, 14.0f)
            path.g(6.0f, 14.0f)
            path.n(-2.0f)
            path.f(8.0f)
            path.n(2.0f)
            path.a()
            path.i(18.0f, 8.0f)
            path.g(6.0f, 8.0f)
            path.g(6.0f, 6.0f)
            path.f(12.0f)
            path.n(2.0f)
            path.a()
            // The order must stay as it is: path.d is added to the builder with the fill, and then
            // b() produces the ImageVector that gets cached.
            n0.e_2.a(builder, path.d, 0, fill)
            icon = builder.b()
            M2.a.a_2 = icon
        }
        val colorSchemeLocal: ProvidableCompositionLocal<out Any?> = K.t0_2.a
        val tint: Long = ((composer as O.q_2).k(colorSchemeLocal) as ColorScheme).a
        // Tinted with the scheme's a color at 18f, whereas lambda 4 uses the w color.
        K.h1_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(a0.l_2.a, 18f), tint, composer, 432, 0)
    }
}

internal object `ComposableSingletons$MyOffersScreenKt$4` : K2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // Same call shape as lambda 3, but the icon comes from M2.a.o() and is not cached here.
        val icon: ImageVector = M2.a.o()
        val colorSchemeLocal: ProvidableCompositionLocal<out Any?> = K.t0_2.a
        val tint: Long = ((composer as O.q_2).k(colorSchemeLocal) as ColorScheme).w
        K.h1_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(a0.l_2.a, 18f), tint, composer, 432, 0)
    }
}
