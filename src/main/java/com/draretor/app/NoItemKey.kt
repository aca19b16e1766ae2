/*
 * Key function that yields null for any argument, including null.
 */
package com.draretor.app

object NoItemKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
