/*
 * Provides one shared instance of a one-argument function that ignores its argument and always
 * returns null.
 */
package com.draretor.app

import kotlin.jvm.internal.Lambda

class NotificationItemKeyDefault : Lambda<Nothing?>(1), (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? =
        null

    companion object {
        @JvmField
        val INSTANCE = NotificationItemKeyDefault()
    }
}
