/*
 * Emits one FilterChip per entry of sizes, in list order, marked selected when selectedSizes
 * contains it. A click builds a new set with that size added or removed and passes it to
 * onSizesChange. The held set is never changed, so a chip only shows the change once the caller
 * supplies the new set.
 */
package com.draretor.app

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class TechnicalDetailsSizeChips(
    private val sizes: List<String>,
    private val selectedSizes: Set<String>,
    private val onSizesChange: (Set<String>) -> Unit,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun invoke() {
        for (size in sizes) {
            val selected = selectedSizes.contains(size)
            val onClick = remember(
                selectedSizes,
                size,
                onSizesChange
            ) { { toggleSelection(selectedSizes, size, onSizesChange) } }

            val label = @Composable { TechnicalDetailsSizeLabel(size).invoke() }
            FilterChip(
                selected = selected,
                onClick = onClick,
                label = label,
                modifier = Modifier.padding(end = 6.dp)
            )
        }
    }

    companion object {
        /**
         * For example, with selected {M}, s M sends the empty set and s L sends {M, L}.
         */
        private fun toggleSelection(
            selected: Set<String>,
            s: String,
            onChange: (Set<String>) -> Unit
        ) {
            if (selected.contains(s)) onChange(selected - s)
            else onChange(selected + s)
        }
    }
}
