/*
 * Renders an 80 dp tile with rounded corners and a faint border inside a lazy list item. Tapping
 * it launches the supplied launcher with an image-only visual media request. The code that created
 * the launcher handles the picked result.
 */
package com.draretor.app

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AddPhotoItemContent(private val photoLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>) {
  @Composable
  operator fun invoke(scope: LazyItemScope) {
    // Keyed on the launcher, so the click lambda stays the same object across recompositions and
    // is rebuilt only when a different launcher is passed.
    val onClick = remember(photoLauncher) { { launchPhotoPicker(photoLauncher) } }
    Surface(
      modifier = Modifier.size(80.dp).clickable(onClick = onClick),
      shape = RoundedCornerShape(12.dp),
      border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)),
      color = MaterialTheme.colorScheme.surfaceVariant,
    ) {}
  }

  companion object {
    private fun launchPhotoPicker(photoLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>) {
      // ImageOnly restricts the picker to still images, so videos are not offered.
      photoLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
  }
}
