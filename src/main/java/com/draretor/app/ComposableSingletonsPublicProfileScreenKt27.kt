/*
 * Provides one shared lazy-grid item lambda that, unless bypassed, emits a layout node inline
 * through the q_2 composer and places the Persian message 'No product has been registered yet.'
 * inside it. The message colour comes from the ColorScheme q field combined with 0.4f by h0.u_2.b.
 * The same q_2 cast of composer feeds every step, so a composer of any other type throws
 * ClassCastException on the first step.
 */
package com.draretor.app

import K.t0_2
import K.x4
import O.m_2
import O.q_2
import O.*
import K.*
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.ColorScheme

internal class ComposableSingletonsPublicProfileScreenKt27 : Function3<LazyGridItemScope, m_2, Int, Unit> {
    override fun invoke(itemScope: LazyGridItemScope, composer: m_2, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as q_2).D()) {
            (composer as q_2).Q()
        } else {
            val modifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(a0.l_2.a, 1.0f), 200)
            val measurePolicy = s.r_2.e(a0.b_2.h, false)
            val composerImpl = composer as q_2
            val keyHash = composerImpl.P_3
            val localMap = composerImpl.m()
            val materializedModifier = a0.a.d(composer, modifier)
            val nodeFactory = z0.j_2.b
            val applier = composerImpl.a
            // Emit the box layout node inline and update its measure policy, locals and modifier
            composerImpl.a0()
            if (composerImpl.O_3) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.j0()
            }
            O.d_2.U(z0.j_2.f, composer, measurePolicy)
            O.d_2.U(z0.j_2.e, composer, localMap)
            val keyHashSetter = z0.j_2.g
            // startAndBind runs if O_3 is true or M() differs from keyHash; with O_3 false and M()
            // equal to keyHash it is skipped.
            if (composerImpl.O_3 || composerImpl.M() != keyHash) {
                ComposeHelpers.startAndBind(keyHash, composerImpl, keyHash, keyHashSetter)
            }
            O.d_2.U(z0.j_2.d, composer, materializedModifier)
            x4.b("هنوز محصولی ثبت نشده است.", null, h0.u_2.b((composerImpl.k(t0_2.a) as ColorScheme).q, 0.4f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
            // q(true) comes after the text call, so the text is issued between a0() and q(true);
            // moving the text below this line would put it outside that span.
            composerImpl.q(true)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsPublicProfileScreenKt27()
    }
}
