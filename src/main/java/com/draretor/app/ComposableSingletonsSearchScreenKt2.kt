/*
 * Shows the empty-result state, with the search icon from EmptyStateIcons, as a lazy list item.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.draretor.app.ui.EmptyState

object ComposableSingletonsSearchScreenKt2 {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        EmptyState("نتیجه\u200cای یافت نشد.", EmptyStateIcons.search())
    }
}
