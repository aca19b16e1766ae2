/*
 * Click handler for an occupation row. It decides whether to add or remove from the isSelected
 * value captured when it was built, not from the list's current contents.
 */
package com.draretor.app

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.draretor.app.data.model.Occupation

// Toggles a single occupation; selecting one replaces any previous selection.
internal class OccupationToggleAction(
    private val isSelected: Boolean,
    private val selectedOccupationIds: SnapshotStateList<Long>,
    private val occ: Occupation
) : Function0<Unit> {
    override fun invoke() {
        // Removing an id that is absent leaves the list unchanged.
        if (isSelected) selectedOccupationIds.remove(occ.id)
        else {
            selectedOccupationIds.clear()
            selectedOccupationIds.add(occ.id)
        }
    }
}
