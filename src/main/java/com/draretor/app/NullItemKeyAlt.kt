/*
 * Ignores its argument and yields null for every input.
 */
package com.draretor.app

object NullItemKeyAlt : Function1<Any?, Nothing?> {
    override fun invoke(arg: Any?): Nothing? = null
}
