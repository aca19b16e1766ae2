/*
 * Appends one URI to a state-held image list by assigning a new list, so readers recompose;
 * duplicates aren't filtered.
 */
package com.draretor.app

import android.net.Uri
import androidx.compose.runtime.MutableState

class SelectedImageAddLambda(private val uri: Uri, private val selectedImages: MutableState<List<Uri>>) : () -> Unit {

    override fun invoke() {
        selectedImages.value = selectedImages.value + uri
    }
}
