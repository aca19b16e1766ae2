/*
 * Emits one FilterChip per entry of colors, in list order, marked selected when selectedColors
 * contains it. A click builds a new set with that colour added or removed and passes it to
 * onColorsChange. The held set is never changed, so a chip only shows the change once the caller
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

internal class TechnicalDetailsColorChips(
    private val colors: List<String>,
    private val selectedColors: Set<String>,
    private val onColorsChange: (Set<String>) -> Unit,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun invoke() {
        for (color in colors) {
            val selected = selectedColors.contains(color)
            val onClick = remember(
                selectedColors,
                color,
                onColorsChange
            ) { { toggleSelection(selectedColors, color, onColorsChange) } }

            val label = @Composable { TechnicalDetailsColorLabel(color).invoke() }
            FilterChip(
                selected = selected,
                onClick = onClick,
                label = label,
                modifier = Modifier.padding(end = 6.dp),
            )
        }
    }

    companion object {
        /**
         * For example, with selected {red}, s red sends the empty set and s blue sends {red,
         * blue}.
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
