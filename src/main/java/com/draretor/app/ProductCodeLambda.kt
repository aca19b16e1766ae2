/*
 * Passes product.code to x4.b with a modifier from layout.a.k(a0.l_2.a, 8f, 2f), with
 * P.D_2.g0(11), and with field a of the ColorScheme that composer.k returns for t0_2.a.
 */
package com.draretor.app

import O.D
import O.Q
import O.k
import K.a
import K.e
import K.t0_2
import K.x4
import O.m_2
import com.draretor.app.data.model.Product
import androidx.compose.material3.ColorScheme

internal class ProductCodeLambda(private val product: Product) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // The early exit needs the low two bits of changed to equal 2 and D() to be true. For
        // example, changed=2 can return after Q(), while changed=3 or changed=0 always continues.
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        val code = product.code
        val paddedModifier = androidx.compose.foundation.layout.a.k(a0.l_2.a, 8f, 2f)
        val fontSize = P.D_2.g0(11)
        val colorSchemeLocal = t0_2.a
        x4.b(code, paddedModifier, ((composer as O.q_2).k(colorSchemeLocal) as ColorScheme).a, fontSize, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056)
    }
}
