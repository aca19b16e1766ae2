/*
 * Turns a key function on items into a lookup by list index.
 */
package com.draretor.app

class ItemKeyLambda(
    private val key: Function1<Any?, Any>,
    private val items: List<String>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
