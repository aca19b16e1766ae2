/*
 * Turns a per-item key function into an index-based one via items[i].
 */
package com.draretor.app

class CatalogItemsKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        return key(items[i])
    }
}
