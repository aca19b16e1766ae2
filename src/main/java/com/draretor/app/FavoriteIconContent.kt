/*
 * Draws the favourite heart for one product. It is filled and red when productId is in the view
 * model's favoriteProductIds, and outlined in the theme's onSurface colour otherwise.
 */
package com.draretor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class FavoriteIconContent(private val viewModel: MarketplaceViewModel, private val productId: Long) {
    @Composable
    operator fun invoke() {
        // Membership is read during composition, so a toggle shows only after this composable
        // recomposes.
        val isFav = productId in viewModel.favoriteProductIds
        Icon(
            imageVector = if (isFav) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
            contentDescription = "\u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc",
            tint = if (isFav) Color.Red else MaterialTheme.colorScheme.onSurface
        )
    }
}
