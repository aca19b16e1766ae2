/*
 * Turns a content-type function on items into a lookup by list index, passing it the string stored
 * at that index.
 */
package com.draretor.app

class ItemContentTypeLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<String>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val message = items[index]
        return contentType(message)
    }
}
