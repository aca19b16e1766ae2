/*
 * Draws one image of a request gallery inside a lazy list. The index selects a URL from images,
 * which Coil loads into a fixed 300 by 200 dp tile with rounded corners, cropped, over a
 * surfaceVariant background. Tapping the tile writes its index into selectedImageIndex, a state
 * shared with the caller.
 */
package com.draretor.app

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

internal class `RequestDetailScreenKt$RequestImageGallery$2$1$1`(
    private val images: List<String>,
    private val selectedImageIndex: MutableState<Int>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        AsyncImage(
            model = images[index],
            contentDescription = null,
            modifier = Modifier
                .width(300.dp)
                .height(200.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .clickable { selectedImageIndex.value = index },
            contentScale = ContentScale.Crop
        )
    }

    /**
     * selectImageAction performs the same write as the click handler in invoke, then returns Unit.
     */
    companion object {
        /** A tap on a gallery image opens the zoom viewer at it. */
        @JvmStatic
        fun selectImageAction(index: Int, selectedImageIndex: MutableState<Int>): Any = Unit.also { selectedImageIndex.value = index }
    }
}
