/*
 * Holds the wallet screen's fixed UI lambdas as properties of a singleton object, each built once
 * by passing an Int key, a lambda object and false to W.a. Two-argument lambdas (K2.e_2) take a
 * composer and a changed-flags Int, and three-argument ones (K2.f_2) take a RowScope first. Each
 * inline lambda follows the same path: cast its arguments, test the changed flags and possibly
 * return early through O.q_2, otherwise make one call to x4.b or K.h1_2.a with constant arguments
 * and the same composer.
 */
package com.draretor.app

import O.*
import x2.*
import K.x4
import O.m_2
import androidx.compose.foundation.layout.RowScope
// Composable lambdas of the wallet screen; each one skips when the composer reports nothing changed.
object `ComposableSingletons$WalletScreenKt` {
    /**
     * lambda_1, like lambda_7 to lambda_10, wraps a named lambda object instead of an inline one,
     * and every property passes W.a a different key.
     */
    internal val lambda_1: K2.e_2 = W.a(-47829956, WalletScreenLambda1, false)

    // Back icon
    internal val lambda_2: K2.e_2 = W.a(-2012422821, object : K2.e_2 {
        override fun invoke(o: Any?, o1: Any?): Any? {
            // Both casts throw ClassCastException if the caller passes anything other than an m_2
            // and a Number.
            val composer = o as m_2
            val changed = (o1 as Number).toInt()
            // Only the low two bits of changed are tested: changed = 2 gives 2 and reaches the
            // early-return check, while changed = 3 or 0 goes straight to the emitting call.
            if ((changed and 3) == 2) {
                val composerImpl = composer as O.q_2
                // The early return happens only when D() on the O.q_2 cast returns true, after
                // which Q() is called and nothing else is emitted; the cast throws if the composer
                // is some other m_2.
                if (composerImpl.D()) {
                    composerImpl.Q()
                    return x2.p_2.a
                }
            }
            K.h1_2.a(r0.c_2.i(), "\u0628\u0631\u06af\u0634\u062a", null, 0L, composer, 48, 12)
            return x2.p_2.a
        }
    }, false)

    internal val lambda_3: K2.f_2 = W.a(1437358548, object : K2.f_2 {
        override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
            val buttonScope = o as RowScope
            val composer = o1 as m_2
            val changed = (o2 as Number).toInt()
            // The three-argument form tests bits 0 and 4 together: changed = 16 gives 16 and may
            // return early, while 17 gives 17 and 0 gives 0, so both of those emit.
            if ((changed and 0x11) == 16) {
                val composerImpl = composer as O.q_2
                if (composerImpl.D()) {
                    composerImpl.Q()
                    return x2.p_2.a
                }
            }
            // Same argument layout as lambda_4, lambda_6, lambda_11 and lambda_12: only the string
            // changes, with 6 and 131070 as the trailing Ints.
            x4.b("\u067e\u0631\u062f\u0627\u062e\u062a \u0648 \u0634\u0627\u0631\u0698", null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            return x2.p_2.a
        }
    }, false)

    internal val lambda_4: K2.f_2 = W.a(421992229, object : K2.f_2 {
        override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
            val buttonScope = o as RowScope
            val composer = o1 as m_2
            val changed = (o2 as Number).toInt()
            if ((changed and 0x11) == 16) {
                val composerImpl = composer as O.q_2
                if (composerImpl.D()) {
                    composerImpl.Q()
                    return x2.p_2.a
                }
            }
            x4.b("\u0627\u0646\u0635\u0631\u0627\u0641", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070)
            return x2.p_2.a
        }
    }, false)

    internal val lambda_5: K2.e_2 = W.a(183987264, object : K2.e_2 {
        override fun invoke(o: Any?, o1: Any?): Any? {
            val composer = o as m_2
            val changed = (o1 as Number).toInt()
            if ((changed and 3) == 2) {
                val composerImpl = composer as O.q_2
                if (composerImpl.D()) {
                    composerImpl.Q()
                    return x2.p_2.a
                }
            }
            // Unlike the other x4.b calls here, the sixth argument is N0.k_2.i rather than null,
            // and the trailing Ints are 196614 and 131038 instead of 6 and 131070.
            x4.b("\u0634\u0627\u0631\u0698 \u06a9\u06cc\u0641 \u067e\u0648\u0644", null, 0L, 0L, null, N0.k_2.i, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
            return x2.p_2.a
        }
    }, false)

    internal val lambda_6: K2.e_2 = W.a(1444832463, object : K2.e_2 {
        override fun invoke(o: Any?, o1: Any?): Any? {
            val composer = o as m_2
            val changed = (o1 as Number).toInt()
            if ((changed and 3) == 2) {
                val composerImpl = composer as O.q_2
                if (composerImpl.D()) {
                    composerImpl.Q()
                    return x2.p_2.a
                }
            }
            x4.b("\u0645\u0628\u0644\u063a (\u062a\u0648\u0645\u0627\u0646)", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            return x2.p_2.a
        }
    }, false)

    internal val lambda_7: K2.f_2 = W.a(-1940520205, WalletScreenLambda10, false)

    internal val lambda_8: K2.f_2 = W.a(48742276, WalletScreenLambda11, false)

    internal val lambda_9: K2.e_2 = W.a(1588368479, WalletScreenLambda12, false)

    internal val lambda_10: K2.e_2 = W.a(-883645010, WalletScreenLambda2, false)

    internal val lambda_11: K2.e_2 = W.a(-289451561, object : K2.e_2 {
        override fun invoke(o: Any?, o1: Any?): Any? {
            val composer = o as m_2
            val changed = (o1 as Number).toInt()
            if ((changed and 3) == 2) {
                val composerImpl = composer as O.q_2
                if (composerImpl.D()) {
                    composerImpl.Q()
                    return x2.p_2.a
                }
            }
            x4.b("\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 (\u0628\u062f\u0648\u0646 IR)", null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            return x2.p_2.a
        }
    }, false)

    internal val lambda_12: K2.e_2 = W.a(-45914698, object : K2.e_2 {
        override fun invoke(o: Any?, o1: Any?): Any? {
            val composer = o as m_2
            val changed = (o1 as Number).toInt()
            if ((changed and 3) == 2) {
                val composerImpl = composer as O.q_2
                if (composerImpl.D()) {
                    composerImpl.Q()
                    return x2.p_2.a
                }
            }
            x4.b("\u0646\u0627\u0645 \u0635\u0627\u062d\u0628 \u062d\u0633\u0627\u0628", null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            return x2.p_2.a
        }
    }, false)
}
