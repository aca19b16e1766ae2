/*
 * Renders one row of a lazy occupation list by index, sharing a snapshot list of selected ids with
 * the row's badge. The row looks up the occupation, derives its selected flag from that list, and
 * builds a click handler that toggles the occupation's id. Because the list is snapshot state, a
 * toggle causes rows that read it to recompose.
 */
package com.draretor.app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.draretor.app.data.model.Occupation

/** Item content of the all-categories list: one selectable occupation row followed by a divider. */
class AllCategoriesItemsContent(
    private val items: List<Occupation>,
    private val selectedOccupationIds: SnapshotStateList<Long>
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within the bounds of items, or the lookup throws.
        val occupation = items[index]
        val isSelected = selectedOccupationIds.contains(occupation.id)
        // Toggles the occupation in the selection; recreated only when the selection state or the item changes.
        val onOccupationClick: () -> Unit = remember(isSelected, occupation) {
            {
                // Membership is checked again at click time rather than using the captured
                // isSelected, so the toggle follows the list's current contents.
                if (selectedOccupationIds.contains(occupation.id)) {
                    selectedOccupationIds.remove(occupation.id)
                } else {
                    // Ids are added only when absent, so clicks alone never create duplicates.
                    selectedOccupationIds.add(occupation.id)
                }
            }
        }
        val clickableModifier = Modifier.clickable(onClick = onOccupationClick)
        ListItem(
            headlineContent = {
                AllCategoriesOccupationCardContent(
                    occupation = occupation,
                )
            },
            modifier = clickableModifier,
            leadingContent = {
                AllCategoriesOccupationCardTrailing(
                    occupation = occupation
                )
            },
            trailingContent = {
                AllCategoriesOccupationCardBadge(
                    selected = isSelected,
                    occupation = occupation,
                    selectedOccupationIds = selectedOccupationIds
                )
            },
        )

        // The divider is drawn after every row, including the last, at 5% of the onSurface
        // colour's alpha.
        HorizontalDivider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
    }
}
