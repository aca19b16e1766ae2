/*
 * Trailing clear button for the search field. It appears only while the query has non-blank text.
 */
package com.draretor.app

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// Shows the clear button only while the search query has non-blank text.
@Composable
internal fun AllCategoriesSearchField(searchQuery: MutableState<String>) {
    // A query of only spaces counts as blank, so no button is shown for it.
    if (searchQuery.value.isNotBlank()) {
        val onClearSearch = remember { { clearSearchQuery(searchQuery) } }
        IconButton(
            onClick = onClearSearch,
            content = lambda6
        )
    }
}

/**
 * Emptying the query makes the blank check fail on recomposition, so the button removes itself.
 */
fun clearSearchQuery(searchQuery: MutableState<String>) {
    searchQuery.value = ""
}
