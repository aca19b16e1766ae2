/*
 * Change handler for an occupation checkbox that keeps at most one id in the shared selection
 * list.
 */
package com.draretor.app

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.draretor.app.data.model.Occupation

internal class OccupationCheckedChange(
    private val selectedOccupationIds: SnapshotStateList<Long>,
    private val occ: Occupation
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            // Clearing first keeps one selection: checking B while A is selected turns [A] into
            // [B].
            selectedOccupationIds.clear()
            selectedOccupationIds.add(occ.id)
        } else {
            selectedOccupationIds.remove(occ.id)
        }
    }
}
