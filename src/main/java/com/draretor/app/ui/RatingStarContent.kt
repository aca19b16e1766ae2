/*
 * Draws one 32 dp star of a rating row: a filled orange star when its position is at or below the
 * shared star count, and an outlined gray star otherwise.
 */
package com.draretor.app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.draretor.app.ui.theme.warningOrange

internal class RatingStarContent(
    private val position: Int,
    private val stars: MutableIntState,
) {
    @Composable
    operator fun invoke() {
        // With stars at 3, positions 1 to 3 come out filled and 4 and 5 outlined; at 0, any
        // position from 1 up is outlined.
        val icon = if (position <= stars.intValue) Icons.Filled.Star else Icons.Outlined.StarOutline
        val color = if (position <= stars.intValue) warningOrange else Color.Gray
        Icon(icon, contentDescription = null, modifier = Modifier.size(32.dp), tint = color)
    }
}
