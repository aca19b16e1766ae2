/*
 * Turns a list index into a content type by applying contentType to the item at that index.
 */
package com.draretor.app

import kotlin.jvm.internal.Lambda

class ChatsScreenItemsDefault3(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items.get(index))
}
