/*
 * For each index, casts items[index] to String, wraps a ProductColorLabel for it with W.b_2.c and
 * passes that as content to y3.a. The modifier chains c_2.g(a0.l_2.a, 32f) into P2.e_2.o with 1f,
 * h0.u_2.b(ColorScheme.A, 0.2f) and z.e_2.a(8f), and y3.a also receives that shape value.
 */
package com.draretor.app

import O.*
import K.*
import x2.a
import K.t0_2
import K.y3
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme

class ProductDetailItemsDefault4(private val items: List<Any?>) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, O.m_2, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: O.m_2,
        changed: Int,
    ) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or (if ((composer as O.q_2).f(itemScope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as O.q_2).d(index)) 32 else 16)
        }
        // The early exit needs bits 1, 4 and 7 set and bit 0 clear. For example, changed=128 with
        // f and d both false gives 128|2|16=146, which passes; changed=0 gives 18, which does not.
        if ((dirty and 0x93) == 146) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // Throws ClassCastException for any entry that is not a String.
        val color = items[index] as String
        val composerImpl = composer as O.q_2
        composerImpl.W(-1202478215)
        val heightModifier = androidx.compose.foundation.layout.c_2.g(a0.l_2.a, 32f)
        val colorSchemeLocal = t0_2.a
        val borderColor = h0.u_2.b((composerImpl.k(colorSchemeLocal) as ColorScheme).A, 0.2f)
        val cornerRadius = 8f
        val borderedModifier = P2.e_2.o(heightModifier, 1f, borderColor, z.e_2.a(cornerRadius))
        val surfaceColor = (composerImpl.k(colorSchemeLocal) as ColorScheme).p
        y3.a(borderedModifier, z.e_2.a(cornerRadius), surfaceColor, 0L, 0.0f, 0.0f, null,
            W.b_2.c(-2004723877, ProductColorLabel(color), composerImpl), composerImpl, 12582912, 120)
        composerImpl.q(false)
    }
}
