/*
 * Renders one location row with a fixed label, passing the caller's selected flag and toggle
 * callback straight through to LocationItem.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun AllIranItem(
    isAllIranSelected: Boolean,
    onToggleAllIran: () -> Unit,
    item: LazyItemScope
) {
    LocationItem(
        name = "سراسر ایران",
        isSelected = isAllIranSelected,
        onClick = onToggleAllIran
    )
}
