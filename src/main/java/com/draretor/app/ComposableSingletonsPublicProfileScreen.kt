/*
 * Keeps the public profile screen's prebuilt composable bodies as fields of one object, and
 * defines five of those bodies as singleton objects. Every body takes the same path. The untyped
 * invoke casts its arguments, calls the typed invoke and returns x2.p_2.a. The typed invoke may
 * return early through the skip check, and otherwise makes a single call that draws either a label
 * string or an icon. Apart from the composer, the bodies read only fixed values such as literals,
 * U1.a icons and successGreen.
 */
package com.draretor.app

import K.x4
import O.m_2
import com.draretor.app.ui.theme.successGreen
import O.*
import x2.a
import androidx.compose.foundation.layout.RowScope

/**
 * Composable lambda instances used by the public profile screen, each wrapped
 * with its own group key.
 */
object `ComposableSingletons$PublicProfileScreenKt` {
    /**
     * Each field passes a literal integer, a body object and false to W.a, and Kotlin creates all
     * 32 values together the first time the object is accessed. Fields typed K2.e_2 hold bodies
     * that take (composer, changed), and K2.f_2 fields hold bodies that take (RowScope, composer,
     * changed). For the five bodies defined below the types match: for example, lambda_13 holds $5
     * as a K2.e_2 and lambda_15 holds $7 as a K2.f_2.
     */
    internal val lambda_1: K2.e_2 = W.a(1694564648, PublicProfileScreenLambda1, false)
    internal val lambda_2: K2.e_2 = W.a(-590635147, PublicProfileScreenLambda12, false)
    internal val lambda_3: K2.e_2 = W.a(955231168, ComposableSingletonsPublicProfileScreenKt23.INSTANCE, false)
    internal val lambda_4: K2.f_2 = W.a(-1596252080, ComposableSingletonsPublicProfileScreenKt27.INSTANCE, false)
    internal val lambda_5: K2.f_2 = W.a(-1729929990, ComposableSingletonsPublicProfileScreenKt28.INSTANCE, false)
    internal val lambda_6: K2.f_2 = W.a(1153452489, ComposableSingletonsPublicProfileScreenKt29.INSTANCE, false)
    internal val lambda_7: K2.e_2 = W.a(-1929734130, ComposableSingletonsPublicProfileScreenKt30.INSTANCE, false)
    internal val lambda_8: K2.e_2 = W.a(-1498238625, ComposableSingletonsPublicProfileScreenKt31.INSTANCE, false)
    internal val lambda_9: K2.f_2 = W.a(1973378180, ComposableSingletonsPublicProfileScreenKt32.INSTANCE, false)
    internal val lambda_10: K2.e_2 = W.a(903436765, ComposableSingletonsPublicProfileScreenKt2.INSTANCE, false)
    internal val lambda_11: K2.e_2 = W.a(-1642640600, ComposableSingletonsPublicProfileScreenKt3.INSTANCE, false)
    internal val lambda_12: K2.e_2 = W.a(-1756371292, ComposableSingletonsPublicProfileScreenKt4.INSTANCE, false)
    internal val lambda_13: K2.e_2 = W.a(1285085457, `ComposableSingletons$PublicProfileScreenKt$5`, false)
    internal val lambda_14: K2.e_2 = W.a(-635927155, `ComposableSingletons$PublicProfileScreenKt$6`, false)
    internal val lambda_15: K2.f_2 = W.a(-1173352280, `ComposableSingletons$PublicProfileScreenKt$7`, false)
    internal val lambda_16: K2.f_2 = W.a(79754597, `ComposableSingletons$PublicProfileScreenKt$8`, false)
    internal val lambda_17: K2.f_2 = W.a(846929462, `ComposableSingletons$PublicProfileScreenKt$9`, false)
    internal val lambda_18: K2.e_2 = W.a(1211646417, PublicProfileScreenLambda10, false)
    internal val lambda_19: K2.f_2 = W.a(-624653603, PublicProfileScreenLambda11, false)
    internal val lambda_20: K2.e_2 = W.a(803761398, PublicProfileScreenLambda13, false)
    internal val lambda_21: K2.e_2 = W.a(455965825, PublicProfileScreenLambda14, false)
    internal val lambda_22: K2.e_2 = W.a(-2056852227, PublicProfileScreenLambda15, false)
    internal val lambda_23: K2.e_2 = W.a(-687244502, PublicProfileScreenLambda16, false)
    internal val lambda_24: K2.e_2 = W.a(-1733772122, ComposableSingletonsPublicProfileScreenKt17.INSTANCE, false)
    internal val lambda_25: K2.f_2 = W.a(-1402995527, ComposableSingletonsPublicProfileScreenKt18.INSTANCE, false)
    internal val lambda_26: K2.f_2 = W.a(-1459717944, ComposableSingletonsPublicProfileScreenKt19.INSTANCE, false)
    internal val lambda_27: K2.e_2 = W.a(974878413, ComposableSingletonsPublicProfileScreenKt20.INSTANCE, false)
    internal val lambda_28: K2.e_2 = W.a(1213733086, ComposableSingletonsPublicProfileScreenKt21.INSTANCE, false)
    internal val lambda_29: K2.e_2 = W.a(-1742741955, ComposableSingletonsPublicProfileScreenKt22.INSTANCE, false)
    internal val lambda_30: K2.e_2 = W.a(-449613789, ComposableSingletonsPublicProfileScreenKt24.INSTANCE, false)
    internal val lambda_31: K2.e_2 = W.a(-1177261506, ComposableSingletonsPublicProfileScreenKt25.INSTANCE, false)
    internal val lambda_32: K2.e_2 = W.a(-877345419, ComposableSingletonsPublicProfileScreenKt26.INSTANCE, false)
}

internal object `ComposableSingletons$PublicProfileScreenKt$5` : K2.e_2 {
    override fun invoke(o: Any?, o1: Any?): Any? {
        // A first argument that is not an m_2, or a second argument that is null or not a Number,
        // makes these casts throw. The Number is narrowed with toInt, so a Long value keeps only
        // its low 32 bits.
        invoke(o as m_2, (o1 as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // Draws the fixed label through x4.b. Every argument other than the string and the
        // composer is a literal 0, 0L, null or false, followed by 6, 0 and 131070 after the
        // composer.
        x4.b("انتخاب از گالری", null, 0L, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}

internal object `ComposableSingletons$PublicProfileScreenKt$6` : K2.e_2 {
    override fun invoke(o: Any?, o1: Any?): Any? {
        invoke(o as m_2, (o1 as Number).toInt())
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
        // Uses the same two-bit skip rule as $5. When drawing, it passes the U1.a.r() icon to
        // K.h1_2.a with null, null and 0L in the next three slots.
        K.h1_2.a(U1.a.r(), null, null, 0L, composer, 48, 12)
    }
}

internal object `ComposableSingletons$PublicProfileScreenKt$7` : K2.f_2 {
    /**
     * The scope argument is cast to RowScope, but none of the bodies uses it.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        invoke(o as RowScope, o1 as m_2, (o2 as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(scope: RowScope, composer: m_2, changed: Int) {
        // RowScope bodies test the mask 0x11 against 16. With changed = 48 (0x30) the result is
        // 0x10, so the D() check runs. With changed = 17 the result is 0x11, and the icon is
        // always drawn.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        val icon = U1.a.h()
        // Unlike $6, this icon gets c_2.m(a0.l_2.a, 20f) as its third argument and successGreen as
        // its fourth, and 432 and 0 follow the composer.
        K.h1_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(a0.l_2.a, 20f), successGreen, composer, 432, 0)
    }
}

internal object `ComposableSingletons$PublicProfileScreenKt$8` : K2.f_2 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        invoke(o as RowScope, o1 as m_2, (o2 as Number).toInt())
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
        // Uses the same x4.b argument layout as the labels in $5 and $9; only the string differs.
        x4.b("بله، حذف شود", null, 0L, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}

internal object `ComposableSingletons$PublicProfileScreenKt$9` : K2.f_2 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        invoke(o as RowScope, o1 as m_2, (o2 as Number).toInt())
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
        x4.b("انصراف", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 6, 0, 131070)
    }
}
