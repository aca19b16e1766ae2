/*
 * Draws one row of the selection list at a given index: the item's text as the headline, a
 * trailing selection marker from MultiSelectItemContent and a faint divider below.
 */
package com.draretor.app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.SelectableItemContent(
    items: List<Pair<Int, String>>,
    onSelect: (Int, String) -> Unit,
    isMultiSelect: Boolean,
    selectedIds: Set<Int>,
    index: Int,
) {
    // index must lie within items, because an out-of-range index throws here.
    val item = items[index]
    // Clicking anywhere on the row calls onSelect with the id and text, the same call the checkbox
    // makes, and the transparent container leaves the surrounding background visible.
    ListItem(
        headlineContent = { Text(text = item.second) },
        modifier = Modifier.clickable { onSelect(item.first, item.second) },
        trailingContent = {
            MultiSelectItemContent(isMultiSelect, selectedIds, item, onSelect)
        },
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    )
    HorizontalDivider(
        modifier = androidx.compose.ui.Modifier.padding(
            horizontal = 24f.dp, vertical = 0f.dp,
        ),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f),
    )
}
