/*
 * Turns a list index into a key by applying key to the item at that index.
 */
package com.draretor.app

import kotlin.jvm.internal.Lambda

class ChatsScreenItemsDefault2(private val key: (Any?) -> Any?, private val items: List<Any?>) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(it: Int): Any? = key.invoke(items.get(it))
}
