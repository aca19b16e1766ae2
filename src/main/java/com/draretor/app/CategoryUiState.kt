/*
 * Immutable sheet state: the search text and the stack of opened categories.
 */
package com.draretor.app

import com.draretor.app.data.model.Category

data class CategoryUiState(
    val searchQuery: String = "",
    val navigationStack: List<Category> = emptyList()
)
