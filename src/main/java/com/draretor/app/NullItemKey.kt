/*
 * Ignores its argument and returns null for any input.
 */
package com.draretor.app

object NullItemKey : Function1<Any?, Nothing?> {
    override fun invoke(arg: Any?): Nothing? = null
}
