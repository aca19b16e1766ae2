/*
 * Turns a list index into the key function's result for items[index]; an index out of range
 * throws.
 */
package com.draretor.app

import kotlin.jvm.internal.Lambda

class NotificationItemKey(
    private val key: (DraretorNotification) -> Any,
    private val items: List<DraretorNotification>
) : Lambda<Any>(1), (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
