/*
 * Renders one 80dp thumbnail cell of a lazy list for the URI at items[index], with the image
 * cropped into rounded corners and a small close button laid over its top-right corner. The cell
 * gets a primary-coloured border when its URI equals the first entry of images. Tapping the button
 * passes that URI to onRemove.
 */
package com.draretor.app

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

internal class ImagePreviewItemContent(
    private val items: List<Uri>,
    private val images: List<Uri>,
    private val onRemove: (Uri) -> Unit,
) {

    @androidx.compose.runtime.Composable
    fun invoke(
        scope: androidx.compose.foundation.lazy.LazyItemScope,
        index: Int,
    ) {
        // The cell reads its URI from items by index, but the highlight is decided against the
        // separate images list.
        val uri = items[index]
        Box(
            modifier = Modifier.size(80.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The border uses the same 12dp shape as the clip, so the outline follows the rounded
            // corners; unhighlighted cells keep the border with a transparent colour, so only its
            // colour changes.
            AsyncImage(
                model = uri,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(12.dp))
                    .border(
                        width = 2.dp,
                        // Highlight the first image.
                        color = if (images.first() == uri) MaterialTheme.colorScheme.primary else Color.Transparent,
                        shape = RoundedCornerShape(12.dp),
                    ),
                contentScale = ContentScale.Crop,
            )

            // Placed after the image in the Box, so it draws on top; the click lambda is
            // remembered keyed on onRemove and uri, so it is rebuilt only when either changes.
            IconButton(
                onClick = remember(onRemove, uri) { { onRemove(uri) } },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(20.dp)
                    .background(Color.Black.copy(alpha = 0.5f), CircleShape),
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
