/*
 * Draws the category picker sheet as a header, an optional breadcrumb row and a four-column grid.
 * It reads state from two Compose State holders and sends search and navigation actions to the
 * view model through small private wrappers. A grid tap on a category with children opens it one
 * level deeper. A tap on a leaf reports it through onCategorySelected and then calls onDismiss.
 * Back closes the sheet only at the root; otherwise it pops one level.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.draretor.app.data.model.Category

/**
 * Reading uiState.value and filteredCategories.value inside invoke ties recomposition to changes
 * in those State holders.
 */
internal class ModernCategorySheetContent(
    private val viewModel: CategoryViewModel,
    private val uiState: State<CategoryUiState>,
    private val onDismiss: () -> Unit,
    private val filteredCategories: State<List<Category>>,
    private val onCategorySelected: (Category) -> Unit
) {
    @Composable
    operator fun invoke() {
        val searchQuery = uiState.value.searchQuery

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 1. Header
            CategorySheetHeader(
                searchQuery,
                { updateSearchQuery(it) },
                { navigateBackOrDismiss() },
                { clearFilters() },
                uiState.value.navigationStack.lastOrNull()?.name ?: "دسته‌بندی‌ها"
            )

            // 2. breadcrumb (if not at root)
            if (uiState.value.navigationStack.isNotEmpty()) {
                // Breadcrumb indices pass straight to navigateToStackIndex, so tapping entry i
                // keeps entries 0..i.
                BreadcrumbNavigation(uiState.value.navigationStack) { idx -> navigateToStackEntry(idx) }
            }

            // 3. Content Grid
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                contentPadding = PaddingValues(8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                buildCategoryGrid()
            }
        }
    }

    private fun clearFilters() {
        viewModel.clearFilters()
    }

    private fun navigateBackOrDismiss() {
        // At the root, back closes the sheet; deeper, it pops one level and keeps the search text.
        if (uiState.value.navigationStack.isEmpty()) onDismiss() else viewModel.navigateBack()
    }

    private fun updateSearchQuery(q: String) = viewModel.onSearchQueryChange(q)

    private fun navigateToStackEntry(idx: Int) = viewModel.navigateToStackIndex(idx)

    private fun LazyGridScope.buildCategoryGrid() {
        val list = filteredCategories.value
        items(list) { category ->
            // Categories with children open one level deeper; leaves are picked and close the sheet
            CategoryGridItem(category) {
                // A null or empty children list counts as a leaf.
                if (!category.children.isNullOrEmpty()) {
                    viewModel.navigateToSubcategory(category)
                } else {
                    onCategorySelected(category)
                    onDismiss()
                }
            }
        }
    }
}
