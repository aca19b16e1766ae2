/*
 * Adapts an item-based contentType function to index-based lookup over items; an out-of-range
 * index throws.
 */
package com.draretor.app

class ContentTypeLookupAlt(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
