/*
 * Adapts a per-item span function to index-based grid lookup. It forwards the span scope, so the
 * function can still read it while computing the span for items[index].
 */
package com.draretor.app

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class GridSpanLambda(
    private val span: LazyGridItemSpanScope.(Any) -> GridItemSpan,
    private val items: List<Any>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override operator fun invoke(scope: LazyGridItemSpanScope, index: Int) = span(scope, items[index])
}
