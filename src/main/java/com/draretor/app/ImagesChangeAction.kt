/*
 * When invoked, passes onImagesChange a new list: the current images with uri appended.
 */
package com.draretor.app

import android.net.Uri

internal class ImagesChangeAction(
    private val onImagesChange: (List<Uri>) -> Unit,
    private val images: List<Uri>,
    private val uri: Uri
) : () -> Unit {
    override fun invoke() {
        onImagesChange(images + uri)
    }
}
