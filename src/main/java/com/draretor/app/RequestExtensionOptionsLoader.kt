package com.draretor.app

import androidx.compose.runtime.MutableState

// Stores the loaded options and clears the loading flag once they arrive.
internal fun loadRequestExtensionOptions(
    model: MarketplaceViewModel,
    request: DraretorRequest,
    options: MutableState<Map<*, *>?>,
    isLoading: MutableState<Boolean>
) {
    val listener = { loaded: Map<*, *>? ->
        options.value = loaded
        isLoading.value = false
    }
    // The loading flag is cleared only by this listener, so if it never fires the flag stays true.
    model.getExtensionOptions(request.id, listener)
}
