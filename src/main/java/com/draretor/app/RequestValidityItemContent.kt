/*
 * Provides the body of one lazy-list item that shows RequestValiditySummaryCard for the captured
 * requests and view model. The item scope is never used, and the card is composed with 0 as its
 * changed flags, so the same list instance is shown every time the item runs.
 */
package com.draretor.app

import O.*
import O.m_2
import androidx.compose.foundation.lazy.LazyItemScope

class RequestValidityItemContent(
    private val myRequests: List<DraretorRequest>,
    private val viewModel: MarketplaceViewModel
) : Function3<LazyItemScope, m_2, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: m_2, changed: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((changed and 0x11) == 16) {
            val skipComposer = composer as O.q_2
            if (skipComposer.D()) {
                skipComposer.Q()
                return
            }
        }
        runComposable(composer, 0) { RequestValiditySummaryCard(myRequests, viewModel) }
    }
}
