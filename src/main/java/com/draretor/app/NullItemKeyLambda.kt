/*
 * A singleton key function that ignores its argument and always returns null.
 */
package com.draretor.app

internal object NullItemKeyLambda : Function1<Any?, Nothing?> {

    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
