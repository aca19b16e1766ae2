/*
 * Draws one star of the rating row. The star is filled and tinted with a fixed color when its
 * 1-based index is at most the shared count, and shown as a gray outline otherwise; with stars at
 * 2, stars 1 and 2 draw filled.
 */
package com.draretor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color

internal class RatingStarContent(
    private val index: Int,
    private val stars: MutableIntState,
) {
    @Composable
    operator fun invoke() {
        val isFilled = index <= stars.intValue
        Icon(
            imageVector = if (isFilled) Icons.Filled.Star else Icons.Outlined.StarBorder,
            contentDescription = null,
            tint = if (isFilled) Color(0xFFF59E0B) else Color.Gray,
        )
    }
}
