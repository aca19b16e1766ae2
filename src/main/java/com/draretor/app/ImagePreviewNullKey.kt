package com.draretor.app

import android.net.Uri

// Default content type: every item gets null.
private object ImagePreviewNullKey : Function1<Uri, Any?> {
    /**
     * The same null for every image uri keeps one reuse group.
     */
    override fun invoke(item: Uri) = null
}
