/*
 * Renders one entry of a string list as a fixed-height, rounded, outlined row that shows a check
 * mark before the text. It is meant as the body of a lazy list item, with the caller supplying the
 * index.
 */
package com.draretor.app

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ItemsDefault4(
    private val items: List<String>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or the list access throws.
        val feature = items[index]
        // The border and the Surface use the same 8dp corner radius, so the outline follows the
        // rounded background.
        val containerModifier =
            Modifier
                .height(32.dp)
                .border(
                    1.dp,
                    MaterialTheme.colorScheme.outline.copy(alpha = 0.2f),
                    RoundedCornerShape(8.dp),
                )
        Surface(
            modifier = containerModifier,
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.surface,
        ) {
            // Each entry gets a check mark prefix, so "Fast" shows as "✓ Fast".
            Text(
                text = "✓ $feature",
                fontSize = 14.sp,
                lineHeight = 22.sp,
            )
        }
    }
}
