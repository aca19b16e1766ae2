/*
 * Chooses an icon and a tint from the profile's is_favorite flag and passes both to K.h1_2.a, with
 * null as its second argument. One flag drives both choices, so icon and tint always change
 * together.
 */
package com.draretor.app

import com.draretor.app.data.model.PublicProfile
import O.*
import K.*
import androidx.compose.material3.ColorScheme

class PublicProfileScreenKtPublicProfileScreen7_2_3(private val profile: PublicProfile) : Function2<O.m_2, Int, Unit> {

    override fun invoke(composer: O.m_2, changed: Int) {
        val icon = if (profile.is_favorite) r0.c_2.q() else C1.a.i()
        // Favorites get a fixed tint, otherwise the theme colour is used
        val tint = if (profile.is_favorite) h0.u_2.f else ((composer as O.q_2).k(K.t0_2.a) as ColorScheme).q
        K.h1_2.a(icon, null, null, tint, composer, 48, 4)
    }
}
