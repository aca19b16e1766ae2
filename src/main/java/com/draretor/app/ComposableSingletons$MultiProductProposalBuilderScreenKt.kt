/*
 * Holds nine composable lambda fields, each created once by passing an integer key, a lambda
 * object and false to W.a. Eight of those lambda objects live elsewhere, and the ninth is declared
 * below. The ninth takes the composer and change flags. It first applies a flag test that can end
 * the call early. Otherwise it takes an ImageVector from H.a.d(), reads the current ColorScheme
 * through the composition local K.t0_2.a, and passes the icon, null, a modifier built from 24f and
 * the scheme's a color to K.h1_2.a.
 */
package com.draretor.app

import O.m_2
import O.*
import x2.a
import K.*
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.vector.ImageVector

object ComposableSingletonsMultiProductProposalBuilderScreenKt {
    /**
     * Fields typed K2.f_2 hold lambdas that take a scope, the composer and change flags, while
     * K2.e_2 fields take only the composer and flags.
     */
    internal var lambda_1: K2.f_2 = W.a(755849246, MultiProductProposalBuilderScreenLambda1, false)

    internal var lambda_2: K2.e_2 = W.a(181059118, MultiProductProposalBuilderScreenLambda2, false)

    internal var lambda_3: K2.f_2 = W.a(1576836582, MultiProductProposalBuilderScreenLambda3, false)

    internal var lambda_4: K2.e_2 = W.a(-433006359, MultiProductProposalBuilderScreenLambda4, false)

    internal var lambda_5: K2.e_2 = W.a(1518159264, MultiProductProposalBuilderScreenLambda5, false)

    internal var lambda_6: K2.e_2 = W.a(-1541672022, MultiProductProposalBuilderScreenLambda6, false)

    internal var lambda_7: K2.e_2 = W.a(773702497, MultiProductProposalBuilderScreenLambda7, false)

    internal var lambda_8: K2.e_2 = W.a(-1423093332, MultiProductProposalBuilderScreenLambda8, false)

    internal var lambda_9: K2.e_2 = W.a(-1612579393, `ComposableSingletons$MultiProductProposalBuilderScreenKt$9`, false)
}

internal object `ComposableSingletons$MultiProductProposalBuilderScreenKt$9` : K2.e_2 {
    /**
     * The untyped entry point casts its arguments, delegates to the typed invoke and returns
     * x2.p_2.a.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        // When the low two bits of changed equal 2 and D() returns true, Q() runs and nothing else
        // is emitted; any other flag value always falls through to drawing.
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        val icon: ImageVector = H.a.d()
        val colorSchemeLocal: ProvidableCompositionLocal<out Any?> = K.t0_2.a
        val tint: Long = ((composer as O.q_2).k(colorSchemeLocal) as ColorScheme).a
        K.h1_2.a(icon, null, androidx.compose.foundation.layout.a.j(a0.l_2.a, 24f), tint, composer, 432, 0)
    }
}
