/*
 * Turns a per-Uri content-type function into an index-based one over items.
 */
package com.draretor.app

import android.net.Uri

private class ImagePreviewContentType(
    private val contentType: (Uri) -> Any?,
    private val items: List<Uri>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
