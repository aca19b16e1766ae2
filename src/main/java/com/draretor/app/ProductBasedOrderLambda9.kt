package com.draretor.app

import O.*
import x2.a
import K.*
import K.t0_2
import O.m_2
import androidx.compose.material3.ColorScheme

internal object ProductBasedOrderLambda9 : K2.e_2 {
    /**
     * Casts and forwards, then always returns x2.p_2.a.
     */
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
        // The icon is fetched on every call that is not skipped; nothing here caches it.
        val icon = M2.a.o()
        val colorSchemeLocal = t0_2.a
        // The color is composer.k(t0_2.a) cast to ColorScheme, and a value of another type makes that
        // cast throw. The second argument is null here, while ProductDetailLambda1 passes a
        // string.
        K.h1_2.a(icon, null, null, ((composer as O.q_2).k(colorSchemeLocal) as ColorScheme).w, composer, 48, 4)
    }
}
