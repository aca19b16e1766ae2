/*
 * Draws a one-line banner for the active category filter: a dimmed fixed prefix, the category's
 * name, and a close button. The name takes all the width left by the prefix and the 24 dp button,
 * so the button stays at the end of the row. Tapping the button calls onClearFilter directly.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draretor.app.data.model.Category

internal class ClearFilterLambda(
    private val category: Category,
    private val onClearFilter: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "فیلتر: ",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 12.sp,
            )
            val cat = category
            // A null name falls back to a fixed placeholder text, so the banner never shows an
            // empty name.
            val name = cat.name ?: "نامشخص"
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 13.sp,
                fontWeight = N0.k_2.i,
            )
            // The callback is passed as is rather than wrapped, so nothing needs remembering here.
            IconButton(
                onClick = onClearFilter,
                modifier = Modifier.size(24.dp),
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
