/*
 * Renders one picked image as an 80 dp rounded tile in a lazy list, loading the Uri at the given
 * index of items through Coil's AsyncImage. A small circular close button sits on top of the
 * image. Pressing it writes a new list into the shared selectedImages state, and whatever observes
 * that state recomposes without the image.
 */
package com.draretor.app

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

private class OfferSubmissionImageItem(
    private val items: List<Uri>,
    private val selectedImages: MutableState<List<Uri>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items; an index out of range throws IndexOutOfBoundsException
        // before anything is drawn.
        val uri = items[index]
        Box(
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(12.dp)),
            contentAlignment = a0.b_2.d
        ) {
            AsyncImage(
                model = uri,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = x0.i_2.a
            )
            // Keyed on uri so the callback is rebuilt when this slot shows another image. List
            // minus removes only the first equal element, so selecting [a, b, a] and tapping a
            // leaves [b, a]. Assigning a new list instance is what notifies observers.
            val onClick = remember(uri) {
                { selectedImages.value = selectedImages.value - uri }
            }
            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .align(a0.b_2.f)
                    .size(20.dp)
                    .background(
                        color = Color(h0.u_2.b.toULong()).copy(alpha = 0.5f),
                        shape = CircleShape
                    )
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
