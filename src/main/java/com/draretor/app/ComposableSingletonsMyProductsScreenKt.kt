/*
 * Builds four composable lambdas and stores them in var fields through W.a, each with an integer
 * key. Lambda 1 passes C1.a.e() and a fixed string to K.h1_2.a. Lambda 2 takes a RowScope and
 * passes a string and P.D_2.g0(11) to x4.b. Lambdas 3 and 4 draw an icon at 18f, tinted from the
 * ColorScheme read via K.t0_2.a. Every invoke applies the same early-return flag test before
 * drawing.
 */
package com.draretor.app

import K.x4
import K.a
import x2.a
import K.w
import O.D
import O.Q
import O.k
import O.m_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.vector.ImageVector

object ComposableSingletonsMyProductsScreenKt {
    /**
     * Only lambda_2 holds a K2.f_2, which receives a RowScope; the other three hold K2.e_2 lambdas
     * that get only the composer and flags.
     */
    internal var lambda_1: K2.e_2 = W.a(-1483205584, ComposableSingletonsMyProductsScreenKt1, false)

    internal var lambda_2: K2.f_2 = W.a(348072422, ComposableSingletonsMyProductsScreenKt2, false)

    internal var lambda_3: K2.e_2 = W.a(-2062830353, ComposableSingletonsMyProductsScreenKt3, false)

    internal var lambda_4: K2.e_2 = W.a(101877976, ComposableSingletonsMyProductsScreenKt4, false)
}

internal object ComposableSingletonsMyProductsScreenKt1 : K2.e_2 {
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
        // Unlike the icon lambdas, the second argument here is a fixed string rather than null,
        // and no modifier or tint is passed; the flags are 48 and 12 instead of 432 and 0.
        K.h1_2.a(C1.a.e(), "\u0627\u0641\u0632\u0648\u062f\u0646 \u0645\u062d\u0635\u0648\u0644", null, 0L, composer, 48, 12)
    }
}

internal object ComposableSingletonsMyProductsScreenKt2 : K2.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as RowScope, composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(scope: RowScope, composer: m_2, changed: Int) {
        // Scope lambdas test changed against mask 0x11 and 16; for example, 16 reaches the D()
        // check and 17 draws.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // Besides the string, the only argument that is not null, zero or false is P.D_2.g0(11) in
        // fourth place, paired with the flags 3078 and 131062.
        x4.b("\u0645\u0634\u0627\u0647\u062f\u0647 \u0647\u0645\u0647", null, 0L, P.D_2.g0(11), null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062)
    }
}

internal object ComposableSingletonsMyProductsScreenKt3 : K2.e_2 {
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
        // Lambdas 3 and 4 share size 18f and the same call shape; they differ only in the icon
        // source, r0.c_2.o() versus M2.a.o(), and in the scheme color, a versus w.
        val icon: ImageVector = r0.c_2.o()
        val colorSchemeLocal: ProvidableCompositionLocal<out Any?> = K.t0_2.a
        val tint: Long = ((composer as O.q_2).k(colorSchemeLocal) as ColorScheme).a
        K.h1_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(a0.l_2.a, 18f), tint, composer, 432, 0)
    }
}

internal object ComposableSingletonsMyProductsScreenKt4 : K2.e_2 {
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
        // Same icon, tint and size as lambda 4 of MyOffersScreen.
        val icon: ImageVector = M2.a.o()
        val colorSchemeLocal: ProvidableCompositionLocal<out Any?> = K.t0_2.a
        val tint: Long = ((composer as O.q_2).k(colorSchemeLocal) as ColorScheme).w
        K.h1_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(a0.l_2.a, 18f), tint, composer, 432, 0)
    }
}
