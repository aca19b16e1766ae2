package com.draretor.app

internal class BusinessInfoItem(
    private val currentUser: UserProfile,
    private val marketplaceViewModel: MarketplaceViewModel
) : (t.c_2, O.m_2?, Int) -> Unit {
    override fun invoke(scope: t.c_2, composer: O.m_2?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // The last argument holds UserProfile's flag in the low bits and MarketplaceViewModel's
        // flag shifted left by 3, combined with or.
        ProfileScreenKt.BusinessInfoSection(
            currentUser,
            marketplaceViewModel,
            composer,
            UserProfile.`$stable` or (MarketplaceViewModel.`$stable` shl 3)
        )
    }
}
