/*
 * Marks each listed offer as read on the server one by one. A failed call puts that offer's saved
 * prior state back into _offers, matched by the pair's first value, and the loop moves on.
 */
package com.draretor.app

internal suspend fun MarketplaceViewModel.runMarkAllOffersAsRead(originalOffers: List<Pair<String, DraretorOffer>>) {
    try {
        for (originalState in originalOffers) {
            val offer = originalState.second
            try {
                draretorRepository.markOfferAsRead(offer.id)
            } catch (e: Exception) { /* Restore a failed single offer but continue the loop */
                val index = _offers.indexOfFirst { it.id == originalState.first }
                if (index != -1) _offers[index] = offer
            }
        }
    } catch (e: Exception) {
        // Any other failure restores every saved offer.
        for (originalState in originalOffers) {
            val offerId = originalState.first
            val originalOfferState = originalState.second
            val index = _offers.indexOfFirst { it.id == offerId }
            if (index != -1) _offers[index] = originalOfferState
        }
    }
}
