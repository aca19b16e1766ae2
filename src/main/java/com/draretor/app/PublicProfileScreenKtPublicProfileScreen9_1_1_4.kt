package com.draretor.app

import com.draretor.app.data.model.PublicProfile

class PublicProfileScreenKtPublicProfileScreen9_1_1_4(private val profile: PublicProfile) :
    Function3<u.k_2, O.m_2, Int, Unit> {

    override fun invoke(item: u.k_2, composer: O.m_2, changed: Int) {
        // The bio uses the same non-null profile that this list item was given.
        InstagramBioSection(profile, composer, 0)
    }
}
