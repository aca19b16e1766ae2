/*
 * Draws an 80 dp square tile with 12 dp rounded corners and a centred icon, and calls the callback
 * given at construction on each tap. The callback is stored once and read whenever a click
 * happens.
 */
package com.draretor.app

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

internal class AddMoreItem {
    private lateinit var onAddMore: () -> Unit

    constructor(onAddMore: () -> Unit) {
        this.onAddMore = onAddMore
    }

    @Composable
    fun invoke(
        scope: LazyItemScope
    ) {
        // clip comes before background and clickable, so both the fill and the press ripple stay
        // inside the rounded corners instead of the square bounds.
        Box(
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape)
                .clickable { onAddMore() },
            contentAlignment = Alignment.Center
        ) {
            // Centred by the Box's contentAlignment; contentDescription is null, so the icon
            // carries no spoken label of its own.
            Icon(
                C1.a.e(),
                contentDescription = null
            )
        }
    }
}
