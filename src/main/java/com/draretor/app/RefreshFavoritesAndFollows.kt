/*
 * Reloads favorite requests and products, with their id sets, only when no user id is given, then
 * reloads followed businesses for that user id or null.
 */
package com.draretor.app

suspend fun MarketplaceViewModel.refreshFavoritesAndFollowsTask(userId: Long?) {
    try {
        // Favorites are only loaded when no specific user is given
        if (userId == null) {
            val favoriteRequests = draretorRepository.getFavoriteRequests()
            // Each list and id set is cleared and then refilled, so it matches the fetched results
            // exactly.
            _favoriteRequests.clear()
            _favoriteRequests.addAll(favoriteRequests)
            favoriteRequestIds.clear()
            favoriteRequestIds.addAll(favoriteRequests.map { it.id })

            val favoriteProducts = draretorRepository.getFavoriteProducts()
            _favoriteProducts.clear()
            _favoriteProducts.addAll(favoriteProducts)
            favoriteProductIds.clear()
            favoriteProductIds.addAll(favoriteProducts.map { it.id })
        }
        val follows = draretorRepository.getFollowedBusinesses(userId)
        _followedBusinesses.clear()
        _followedBusinesses.addAll(follows)
    } catch (_: Exception) {
    }
}
