/*
 * A function that ignores its argument and returns null for every item.
 */
package com.draretor.app

internal object RequestItemsNullKey : (kotlin.Any?) -> Nothing? {
    override fun invoke(item: kotlin.Any?): Nothing? {
        return null
    }
}
