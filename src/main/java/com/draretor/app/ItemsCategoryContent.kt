/*
 * Renders the category at a given index as a list item. Clicking it selects that category as the
 * top-level category, clears the search and advances to step 2.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.draretor.app.data.model.Category

@Composable
fun LazyItemScope.ItemsCategoryContent(
    index: Int,
    items: List<Category>,
    selectedL1: MutableState<Category?>,
    searchQuery: MutableState<String>,
    step: MutableIntState
) {
    // An index outside items throws here.
    val cat = items.get(index)
    // The handler is rebuilt only when selectedL1 or the category changes; searchQuery and step
    // are not keys.
    val onClick = remember(selectedL1, cat) {
        AllCategoriesSelectItemAction(cat, selectedL1, searchQuery, step)
    }
    CategoryListItem(cat, onClick)
}
