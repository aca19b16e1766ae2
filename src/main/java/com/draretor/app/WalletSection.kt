/*
 * Wraps WalletMenuContent as the body of a profile menu section, forwarding comingSoonTitle and
 * showComingSoonDialog unchanged so its rows can set them. W.b_2.c takes a fixed key, the new
 * WalletMenuContent and the composer, and its result goes with a heading label to
 * invokeProfileMenuSection.
 */
package com.draretor.app

import O.*
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState

internal class WalletSection(
    private val comingSoonTitle: MutableState<String>,
    private val showComingSoonDialog: MutableState<Boolean>
) : (LazyItemScope, O.m_2?, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: O.m_2?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        invokeProfileMenuSection(
            "امور مالی و پرداخت",
            W.b_2.c(
                -1340536761,
                WalletMenuContent(comingSoonTitle, showComingSoonDialog),
                composer
            ),
            54,
            composer!!,
            0
        )
    }
}
