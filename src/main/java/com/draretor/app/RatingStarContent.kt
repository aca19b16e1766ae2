/*
 * Draws one star of a rating row; the star is filled and amber or outlined and gray depending on
 * the shared star count.
 */
package com.draretor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color

internal class RatingStarContent(
    private val i: Int,
    private val stars: MutableIntState
) {
    @Composable
    operator fun invoke() {
        // Reading stars.intValue subscribes this star, so changing the count redraws it; with
        // stars = 3, indices 0 to 2 are filled.
        Icon(
            imageVector = if (i < stars.intValue) Icons.Filled.Star else Icons.Outlined.Star,
            contentDescription = null,
            tint = if (i < stars.intValue) Color(0xFFF59E0B) else Color.Gray
        )
    }
}
