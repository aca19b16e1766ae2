/*
 * Composes one list row by looking up the request at the given index and handing it to
 * RequestListItem.
 */
package com.draretor.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class RequestItemsContent(
    private val items: kotlin.collections.List<com.draretor.app.DraretorRequest>,
    private val viewModel: com.draretor.app.MarketplaceViewModel,
    private val onItemClick: kotlin.Function1<com.draretor.app.DraretorRequest, kotlin.Unit>,
) {
    @Composable
    operator fun invoke(
        scope: androidx.compose.foundation.lazy.LazyItemScope,
        index: Int,
    ) {
        // index must be in range; buildRequestList passes this same list's size as the item count.
        val request = items[index]
        // remember, keyed on the callback and the request, keeps one RequestClickAction across
        // recompositions until either of them changes.
        RequestListItem(
            request = request,
            viewModel = viewModel,
            onClick = remember(onItemClick, request) { RequestClickAction(onItemClick, request) },
        )
    }
}
