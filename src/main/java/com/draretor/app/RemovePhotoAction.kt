/*
 * Wraps a removal callback and its URI into a no-argument action.
 */
package com.draretor.app

import android.net.Uri

private class RemovePhotoAction(
    private val onRemovePhoto: Function1<Uri, Unit>,
    private val uri: Uri
) : Function0<Unit> {
    override fun invoke() {
        onRemovePhoto(uri)
    }
}
