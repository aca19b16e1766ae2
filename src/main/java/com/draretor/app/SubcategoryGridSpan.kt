/*
 * Adapts a per-Category span function to the grid's (scope, index) form. It passes the same span
 * scope through and looks the index up in items, so an index outside the list throws.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.draretor.app.data.model.Category

private class SubcategoryGridSpan(
    private val span: (LazyGridItemSpanScope, Category) -> GridItemSpan,
    private val items: List<Category>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, items[index])
    }
}
