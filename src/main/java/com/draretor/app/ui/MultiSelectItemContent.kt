/*
 * Draws the trailing selection marker for one list row: a checkbox in multi-select mode, otherwise
 * a check icon shown only when the row's id is in selectedIds.
 */
package com.draretor.app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
internal fun MultiSelectItemContent(
    isMultiSelect: Boolean,
    selectedIds: Set<Int>,
    item: Pair<Int, String>,
    onSelect: (Int, String) -> Unit,
) {
    if (isMultiSelect) {
        val selected = item.first in selectedIds
        // Ticking the checkbox calls the same onSelect callback as a row click, and its checked
        // state comes only from selectedIds.
        Checkbox(
            checked = selected,
            onCheckedChange = { onSelect(item.first, item.second) },
        )
    } else {
        if (item.first in selectedIds) {
            Icon(
                Icons.Default.Check,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }
}
