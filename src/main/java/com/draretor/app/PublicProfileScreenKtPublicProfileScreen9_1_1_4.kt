/*
 * Fills a lazy-grid item with InstagramBioSection for the given non-null profile. It ignores the
 * item scope and the incoming changed value and passes 0 instead.
 */
package com.draretor.app

import com.draretor.app.data.model.PublicProfile
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

class PublicProfileScreenKtPublicProfileScreen9_1_1_4(private val profile: PublicProfile) :
    Function3<LazyGridItemScope, O.m_2, Int, Unit> {

    override fun invoke(item: LazyGridItemScope, composer: O.m_2, changed: Int) {
        InstagramBioSection(profile, composer, 0)
    }
}
