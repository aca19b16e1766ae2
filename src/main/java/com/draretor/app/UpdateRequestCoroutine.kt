/*
 * Sends an edited request with its images and swaps the server's version into _myRequests,
 * reporting the outcome through onResult.
 */
package com.draretor.app

import android.content.Context
import android.net.Uri

internal suspend fun MarketplaceViewModel.updateRequestCoroutine(
    context: Context,
    imageUris: List<Uri>,
    request: DraretorRequest,
    onResult: (Boolean) -> Unit
) {
    try {
        val images = MediaUtils.createImagesMultipart(context, imageUris, "images[]")
        val result = draretorRepository.updateRequest(request, images)
        val index = _myRequests.indexOfFirst { it.id == request.id }
        // A request missing from _myRequests is not added.
        if (index != -1) _myRequests[index] = result
        onResult(true)
    } catch (e: Exception) {
        // This is reported before the reload starts, and the reload only replaces an entry that is
        // still listed.
        onResult(false)
        // Fall back to reloading the request
        loadSingleRequest(request.id) { loaded ->
            val index = _myRequests.indexOfFirst { it.id == request.id }
            if (index != -1 && loaded != null) {
                _myRequests[index] = loaded
            }
        }
    }
}
