/*
 * Binds one image Uri to a removal callback, so a no-argument click handler can call
 * onRemove(uri).
 */
package com.draretor.app

import android.net.Uri

private class RemoveImageClick : () -> Unit {
    private lateinit var onRemove: (Uri) -> Unit
    private lateinit var uri: Uri

    constructor(
        onRemove: (Uri) -> Unit,
        uri: Uri
    ) {
        this.uri = uri
        this.onRemove = onRemove
    }

    override fun invoke() = onRemove(uri)
}
