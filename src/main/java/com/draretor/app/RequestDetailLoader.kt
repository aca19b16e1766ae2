/*
 * Starts loading for a request's detail screen. It always refreshes the user's offers. Only when
 * no request is held yet does it raise isLoading and ask the view model to fetch the request by
 * id, and the callback then clears the flag.
 */
package com.draretor.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class RequestDetailLoader {

    suspend fun loadRequestDetail(
        viewModel: MarketplaceViewModel,
        requestId: String,
        currentRequest: State<DraretorRequest?>,
        isLoading: MutableState<Boolean>,
    ) {
        viewModel.loadMyOffers()
        // If a request is already present, no fetch runs and isLoading keeps its current value.
        if (currentRequest.value == null) {
            setRequestDetailLoading(isLoading, true)
            viewModel.loadSingleRequest(requestId) { request -> onRequestLoaded(isLoading, request) }
        }
    }

    companion object {
        /**
         * Clears the flag for any request value passed in, including null.
         */
        @JvmStatic
        fun onRequestLoaded(isLoading: MutableState<Boolean>, request: DraretorRequest?): Any {
            isLoading.value = false
            return Unit
        }
    }

    private fun setRequestDetailLoading(isLoading: MutableState<Boolean>, value: Boolean) {
        isLoading.value = value
    }
}
