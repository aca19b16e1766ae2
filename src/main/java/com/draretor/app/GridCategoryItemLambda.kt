/*
 * Renders the grid cell at index as a CategoryGridItem. Its click handler is a
 * CategorySelectLambda built from that category, the view model and both callbacks. Tapping a cell
 * therefore either drills into subcategories or selects the category and dismisses.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.draretor.app.data.model.Category

internal class GridCategoryItemLambda(
    private val items: List<Category>,
    private val viewModel: CategoryViewModel,
    private val onCategorySelected: (Category) -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        val cat = items[index]
        CategoryGridItem(
            cat,
            remember(cat, viewModel, onCategorySelected, onDismiss) {
                // Keyed on all four inputs, so a new handler is built only when one of them
                // changes.
                CategorySelectLambda(
                    category = cat,
                    viewModel = viewModel,
                    onCategorySelected = onCategorySelected,
                    onDismiss = onDismiss
                )
            },
        )
    }
}
