/*
 * Maps an index to the key of items[p1] using the key function.
 */
package com.draretor.app

class ItemKeyLookup(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
