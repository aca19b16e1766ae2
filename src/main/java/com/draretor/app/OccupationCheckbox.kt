/*
 * Checkbox for one occupation row. Checking it makes that occupation the only selected one, and
 * unchecking removes it.
 */
package com.draretor.app

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.draretor.app.data.model.Occupation

@Composable
internal fun OccupationCheckbox(
    isSelected: Boolean,
    occ: Occupation,
    selectedOccupationIds: SnapshotStateList<Long>
) {
    // Keyed on occ only, so a changed selection list instance is not picked up.
    Checkbox(
        checked = isSelected,
        onCheckedChange = remember(occ) { OccupationCheckedChange(selectedOccupationIds, occ) }
    )
}
