/*
 * Adapts a per-item span function to the lazy grid's index-based span callback: invoke fetches
 * items[index] and runs span with the same scope as receiver, so the span can use that scope's
 * values.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemSpanLookup(
    private val span: LazyGridItemSpanScope.(Any) -> GridItemSpan,
    private val items: List<Any>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(lazyGridItemSpanScope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(lazyGridItemSpanScope, items[index])
    }
}
