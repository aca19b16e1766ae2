/*
 * Index-to-content-type adapter: applies contentType to items[p1], and an out-of-range index
 * throws.
 */
package com.draretor.app

class ItemContentTypeLookupAlt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
