/*
 * Draws one photo tile for a lazy list. Coil loads the Uri at the given index into an 80 dp box
 * and crops it to fill with rounded corners. A small close button in the top-end corner passes
 * that Uri to onRemovePhoto. The callback's owner does the actual removal.
 */
package com.draretor.app

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import androidx.compose.foundation.shape.RoundedCornerShape

class PhotoItemContent(
  private val items: List<Uri>,
  private val onRemovePhoto: (Uri) -> Unit,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // Throws IndexOutOfBoundsException when index falls outside items.
    val uri = items[index]
    Box(
      modifier = Modifier.size(80.dp),
      contentAlignment = Alignment.Center,
    ) {
      AsyncImage(
        model = uri,
        contentDescription = null,
        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(12.dp)),
        contentScale = ContentScale.Crop,
      )
      // Keyed on both the callback and the Uri, so a slot that now shows a different photo gets a
      // lambda that removes that photo.
      val onRemove = remember(onRemovePhoto, uri) { { onRemovePhoto(uri) } }
      IconButton(
        onClick = onRemove,
        modifier =
          Modifier.align(Alignment.TopEnd).size(24.dp).background(Color.Black.copy(alpha = 0.5f), CircleShape),
      ) { Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White) }
    }
  }
}
