/*
 * Turns a per-item contentType function into an index-based one by reading items[i].
 */
package com.draretor.app

class CatalogItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        return contentType(items[i])
    }
}
