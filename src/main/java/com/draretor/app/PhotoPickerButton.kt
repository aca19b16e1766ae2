/*
 * Draws an 85 dp square tile with rounded corners and a centered plus icon. Tapping the tile opens
 * the system photo picker. The picked result is not handled here. It goes to the callback that
 * photoLauncher was created with, and its Uri type allows null when nothing is picked.
 */
package com.draretor.app

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PhotoPickerButton(private val photoLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>) {
    @Composable
    operator fun invoke() {
        // Size is applied before clickable, so the touch area is the same 85 dp square as the
        // tile.
        val modifier = Modifier.size(85.dp)
        // The click lambda is remembered per launcher so clickable gets the same instance across
        // recompositions. The request allows images only.
        val launchPhotoPicker = remember(photoLauncher) { { photoLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) } }
        // The border is the theme's primary color at 20% alpha, and the background is
        // surfaceVariant from the current theme.
        androidx.compose.material3.Surface(
            modifier = modifier.clickable(onClick = launchPhotoPicker),
            shape = RoundedCornerShape(14.dp),
            color = MaterialTheme.colorScheme.surfaceVariant,
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)),
            content = {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The Box fills the surface, so Center places the icon in the middle of the
                    // tile.
                    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                }
            }
        )
    }
}
