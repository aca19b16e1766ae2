/*
 * Builds a no-argument action that reloads the user's offers and, when the conversation has a
 * request id, also loads that request's proposals.
 */
package com.draretor.app

class ConversationOffersAction(
    private val marketplaceViewModel: MarketplaceViewModel,
    private val conversation: Conversation?
) : Function0<Unit> {
    override fun invoke() {
        marketplaceViewModel.loadMyOffers()
        if (conversation?.requestId != null) {
            marketplaceViewModel.loadRequestProposals(conversation.requestId!!)
        }
    }
}
