/*
 * Renders one selectable chip for the Category at a given index in items. The chip shows that
 * category's displayName and reports its id through onCategorySelect when clicked.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.draretor.app.data.model.Category

private class CategoryListItem(
    private val items: List<Category>,
    private val selectedCategoryId: Int?,
    private val onCategorySelect: (Int) -> Unit
) {


    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val category = items[index]
        // The Int selection is widened to Long to match category.id, so a selection of 3 matches
        // only id 3L; a null selection leaves every chip unselected.
        val isSelected = selectedCategoryId != null && selectedCategoryId.toLong() == category.id

        FilterChip(
            selected = isSelected,
            onClick = { onCategorySelect(category.id.toInt()) },
            label = { Text(text = category.displayName) }
        )
    }
}
