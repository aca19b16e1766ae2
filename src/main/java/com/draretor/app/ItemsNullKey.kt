/*
 * Serves as a key or content-type function that returns null for any item.
 */
package com.draretor.app

object ItemsNullKey : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}
