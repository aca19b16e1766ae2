package com.draretor.app

import O.*
import androidx.compose.foundation.lazy.LazyItemScope

internal class BusinessInfoItem(
    private val currentUser: UserProfile,
    private val marketplaceViewModel: MarketplaceViewModel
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
        // Both values can change, so the $changed flags claim nothing about them.
        invokeBusinessInfoSection(
            currentUser,
            marketplaceViewModel,
            0,
            composer!!,
            0
        )
    }
}
