/*
 * Builds the all-items row that heads an occupation list. The row shows the selected top-level
 * category in its headline and a checkbox that is checked while selectedOccupationIds is empty.
 * Clicking the row or the checkbox empties that shared list, and the row then recomposes as
 * selected.
 */
package com.draretor.app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.draretor.app.data.model.Category

// "All items" row: selected when no single occupation is chosen; clicking it clears the selection.
@Composable
internal fun LazyItemScope.AllCategoriesItemContent(
    selectedOccupationIds: SnapshotStateList<Long>,
    selectedL1: MutableState<Category?>
) {
    // This value is read on each recomposition, so any change to the snapshot list updates the
    // checkbox.
    val allSelected = selectedOccupationIds.isEmpty()
    // This is remembered without keys, so the lambda keeps the list instance passed on first
    // composition.
    val onSelectAll = remember { { clearSelectedIds(selectedOccupationIds) } }
    val mod = Modifier.clickable(onClick = onSelectAll)
    ListItem(
        headlineContent = { AllCategoriesAllSelectedLabel(selectedL1) },
        modifier = mod,
        leadingContent = lambda7,
        trailingContent = { AllCategoriesCheckbox(allSelected, selectedOccupationIds) }
    )
    HorizontalDivider(
        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)
    )
}

fun clearSelectedIds(ids: SnapshotStateList<Long>) {
    ids.clear()
}
