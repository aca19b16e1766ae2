/*
 * Toggles a product's favorite on the server and mirrors the result in local favorite state.
 */
package com.draretor.app

suspend fun MarketplaceViewModel.toggleFavoriteProductState(productId: Long, isFavorite: Boolean) {
    try {
        val response = draretorRepository.toggleFavoriteProduct(productId)
        // Falls back to the opposite of isFavorite when the response lacks a Boolean is_favorited.
        val newState = response["is_favorited"] as? Boolean ?: !isFavorite
        if (newState) {
            if (!favoriteProductIds.contains(productId)) favoriteProductIds.add(productId)
        } else {
            favoriteProductIds.remove(productId)
            _favoriteProducts.removeIf { it.id == productId }
        }
    } catch (_: Exception) {
        // On failure, local state is set to match the passed-in isFavorite.
        if (isFavorite) {
            if (!favoriteProductIds.contains(productId)) favoriteProductIds.add(productId)
        } else {
            favoriteProductIds.remove(productId)
            _favoriteProducts.removeIf { it.id == productId }
        }
    }
}
