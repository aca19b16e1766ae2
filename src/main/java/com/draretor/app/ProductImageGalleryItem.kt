/*
 * Draws one image of a gallery from a list of URL strings and records taps in a selection index
 * that the caller owns. Each image is 280dp wide, fills the available height, is clipped to 24dp
 * corners and is cropped to fill that box. Clicking an image writes its position to
 * selectedImageIndex, so any code reading that state recomposes.
 */
package com.draretor.app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

internal class ProductImageGalleryItem(
    private val images: List<String>,
    private val selectedImageIndex: MutableState<Int>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val url = images[index]
        val imageModifier =
            Modifier
                .width(280.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(24.dp))
        // The URL string goes straight to Coil as the model, and Coil loads it asynchronously.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier =
                imageModifier.clickable {
                    // Stores the list position, not the URL; for example, tapping the third image
                    // sets the value to 2.
                    selectedImageIndex.value = index
                },
            contentScale = ContentScale.Crop,
        )
    }
}
