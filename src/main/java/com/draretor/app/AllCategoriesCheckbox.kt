/*
 * Trailing checkbox of the all-items row, checked while no occupation is selected.
 */
package com.draretor.app

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

@Composable
internal fun AllCategoriesCheckbox(
    isAllSelected: Boolean,
    selectedOccupationIds: SnapshotStateList<Long>
) {
    Checkbox(
        checked = isAllSelected,
        onCheckedChange = remember { { selected: Boolean -> clearIfSelected(selectedOccupationIds, selected) } }
    )
}

/**
 * Only a false-to-true change clears the list; tapping the already checked box passes false and
 * does nothing, so the box cannot be unchecked from here.
 */
fun clearIfSelected(selectedOccupationIds: SnapshotStateList<Long>, selected: Boolean) {
    if (selected) selectedOccupationIds.clear()
}
