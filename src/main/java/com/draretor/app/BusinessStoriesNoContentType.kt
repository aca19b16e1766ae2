/*
 * Content-type function that returns null for any argument it receives.
 */
package com.draretor.app

object BusinessStoriesNoContentType : Function1<Any?, Nothing?> {
    override fun invoke(obj: Any?): Nothing? = null
}
