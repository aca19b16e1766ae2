/*
 * Renders the lazy-list item at index as a CategoryShortcutCard for that category. Its click
 * handler is a CategorySectionLambda that reports the category to onCategoryClick.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.draretor.app.data.model.Category

internal class CategoryItemLambda(
    private val items: List<Category>,
    private val onCategoryClick: (Category) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val cat = items[index]
        CategoryShortcutCard(
            cat,
            remember(onCategoryClick, cat) {
                // Remembered per callback and category, so the card keeps the same handler until
                // either changes.
                CategorySectionLambda(onCategoryClick, cat)
            },
        )
    }
}
