/*
 * Adapts a per-item content-type function into an index-based lookup over a fixed item list.
 */
package com.draretor.app.ui

internal class ListItemContentType(
    private val contentType: (Pair<Int, String>) -> Any?,
    private val items: List<Pair<Int, String>>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
