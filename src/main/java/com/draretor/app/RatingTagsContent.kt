/*
 * Emits one filter chip per tag into the enclosing flow row, and each chip shows whether its tag
 * is in the shared selectedTags list. Clicking a chip toggles its tag in that list, which
 * recomposes the chips.
 */
package com.draretor.app

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalLayoutApi::class)
internal class RatingTagsContent(
    private val tags: List<String>,
    private val selectedTags: SnapshotStateList<String>,
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        tags.forEach { tag ->
            val isSelected = selectedTags.contains(tag)
            // The click handler uses the isSelected value captured at composition. Duplicate tags
            // share one selection, so both chips show it, and one click on a selected chip removes
            // a single copy.
            FilterChip(
                selected = isSelected,
                onClick = {
                    if (isSelected) selectedTags.remove(tag) else selectedTags.add(tag)
                },
                label = {
                    RatingTagText(tag)()
                },
                modifier = Modifier.padding(horizontal = 4.dp),
                shape = RoundedCornerShape(20.dp),
            )
        }
    }
}
