/*
 * Draws a square "add" tile in a lazy list that, when tapped, opens the system photo picker
 * limited to images. The class holds the activity result launcher; its composable invoke builds
 * the tile and wraps the launch call in a remembered lambda keyed on that launcher, so a new
 * lambda is created only when a different launcher is passed. Picked images arrive through
 * whatever callback the launcher was registered with, not through this class.
 */
package com.draretor.app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Icon

class PhotoPickerItemLambda(private val photoLauncher: ActivityResultLauncher<PickVisualMediaRequest>) {

    companion object {
        fun launchPhotoPicker(photoLauncher: ActivityResultLauncher<PickVisualMediaRequest>) {
            // ImageOnly keeps videos out of the picker; each tap starts a new picker request.
            photoLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val onPickPhoto = remember(photoLauncher) {
            { launchPhotoPicker(photoLauncher) }
        }
        
        Surface(
            modifier = Modifier.size(80.dp).clickable(onClick = onPickPhoto),
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
        ) {
            Icon(Icons.Rounded.Add, null, tint = MaterialTheme.colorScheme.tertiary)
        }
    }
}
