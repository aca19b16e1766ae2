/*
 * Builds the scrollable request list: one LazyColumn row per request, drawn by
 * RequestItemsContent, plus a spinner after the last row while loading. With three requests and
 * isLoading true, the column holds four entries with the spinner last. With no requests it holds
 * only the spinner.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * لیست درخواست‌ها داخل PullToRefreshBox؛ در حالت بارگذاری یک آیتم فوتر به انتهای لیست اضافه می‌شود.
 */
internal class RequestListLazyContent(
    private val listState: LazyListState,
    private val requests: kotlin.collections.List<com.draretor.app.DraretorRequest>,
    private val viewModel: com.draretor.app.MarketplaceViewModel,
    private val onItemClick: kotlin.Function1<com.draretor.app.DraretorRequest, kotlin.Unit>,
    private val isLoading: Boolean,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Bottom content padding of 80dp leaves empty space after the final entry.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(bottom = 80.dp),
            verticalArrangement = Arrangement.Top,
            content = { buildRequestList(requests, isLoading, viewModel, onItemClick, this) },
        )
    }

    companion object {
        @JvmStatic
        fun buildRequestList(requests: kotlin.collections.List<com.draretor.app.DraretorRequest>, isLoading: kotlin.Boolean, viewModel: com.draretor.app.MarketplaceViewModel, onItemClick: kotlin.Function1<com.draretor.app.DraretorRequest, kotlin.Unit>, scope: androidx.compose.foundation.lazy.LazyListScope): Any {
            // A null key makes each row keyed by its position. Content type comes from
            // RequestItemsNullKey, which returns null for every request, so all rows share one
            // type.
            scope.items(
                count = requests.size,
                key = null,
                contentType = RequestItemsContentTypeSelector(RequestItemsNullKey, requests),
                itemContent = { index -> RequestItemsContent(requests, viewModel, onItemClick)(this, index) },
            )
            if (isLoading) {
                // فوتر بارگذاری
                scope.item {
                    CircularProgressIndicator()
                }
            }
            // Unit is returned only to satisfy the declared Any result; the useful effect is the
            // entries added to scope.
            return Unit
        }
    }
}
