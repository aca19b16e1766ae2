package com.draretor.app

import O.*
import K.*
import x2.a
import K.t0_2
import O.m_2
import O.q_2
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

internal object `ComposableSingletons$CreateRequestScreenKt$10` : K2.e_2 {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        // Skip when the composer reports nothing to recompose
        if ((changed and 3) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // The value read for this local is cast to ColorScheme and throws if it is anything else. The
        // call below passes 196608 (0x30000) and 15 (0b1111).
        val colorsLocal: ProvidableCompositionLocal<out Any?> = t0_2.a
        // Draws with the theme color at 30% alpha
        K.C_2.a_2.a(null, 0.0f, 0.0f, null, h0.u_2.b(((composer as q_2).k(colorsLocal) as ColorScheme).q, 0.3f), composer,
                196608, 15)
    }
}
