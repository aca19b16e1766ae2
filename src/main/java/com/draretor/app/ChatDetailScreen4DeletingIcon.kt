/*
 * Chooses the icon content of an offer's delete control from isDeletingOffer. While it is true,
 * the K.A2_2 progress indicator is shown; otherwise the M2.a.o() icon is shown, tinted with the
 * ColorScheme's w color. Because the state's value is read here, flipping it swaps the two.
 */
package com.draretor.app

import K.*
import O.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.material3.ColorScheme

internal class ChatDetailScreen4DeletingIcon(
    private val isDeletingOffer: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        if ((i and 3) != 2 || !(composer as O.q_2).D()) {
            val composerImpl = composer as O.q_2
            // Each branch opens with its own W key and ends with q(false), which keeps the two
            // branches balanced.
            if (isDeletingOffer.value) {
                // Progress indicator while the offer is being deleted
                composerImpl.W(-143794276)
                K.A2_2.a(
                    androidx.compose.foundation.layout.c_2.m(a0.l_2.a, 18f), h0.u_2.f, 2f, 0L, 0, composerImpl, 438, 24
                )
                composerImpl.q(false)
            } else {
                composerImpl.W(-143621451)
                K.h1_2.a(M2.a.o(), null, null, (composerImpl.k(K.t0_2.a) as ColorScheme).w, composerImpl, 48, 4)
                composerImpl.q(false)
            }
        } else {
            (composer as O.q_2).Q()
        }
    }
}
