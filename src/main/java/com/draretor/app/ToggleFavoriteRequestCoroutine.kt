/*
 * Sends a favorite toggle for a request to the server and syncs the local lists with the reply; on
 * any error it restores the state from before the toggle.
 */
package com.draretor.app

internal suspend fun MarketplaceViewModel.toggleFavoriteRequestCoroutine(
    requestId: String,
    newState: Boolean,
    oldState: Boolean,
    request: DraretorRequest
) {
    try {
        val response = draretorRepository.toggleFavoriteRequest(requestId)
        // A missing or non-Boolean is_favorited falls back to newState.
        val serverFavorited = response["is_favorited"] as? Boolean ?: newState
        
        // Ensure state is consistent with server response
        updateRequestInLists(requestId, serverFavorited)
    } catch (e: Exception) {
        // Rollback
        updateRequestInLists(requestId, oldState)
        if (oldState) {
             if (!favoriteRequestIds.contains(requestId)) {
                 favoriteRequestIds.add(requestId)
             }
             // The request is put back at the head only when no entry with this id exists.
             if (_favoriteRequests.isEmpty() || !_favoriteRequests.any { it.id == requestId }) {
                 _favoriteRequests.add(0, request)
             }
        } else {
             favoriteRequestIds.remove(requestId)
             _favoriteRequests.removeIf { it.id == requestId }
        }
    }
}
