/*
 * Adapts a per-profile key function to the index-based form a lazy list calls with.
 */
package com.draretor.app

import com.draretor.app.data.model.PublicProfile

class BusinessStoriesKeyLambda(
    private val key: Function1<Any, Any>,
    private val items: List<PublicProfile>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = key(items[index])
}
