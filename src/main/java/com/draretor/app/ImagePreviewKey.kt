/*
 * Turns a per-Uri key function into one that takes an index into items.
 */
package com.draretor.app

import android.net.Uri

private class ImagePreviewKey(
    private val key: (Uri) -> Any,
    private val items: List<Uri>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
