/*
 * Adapts a per-profile content-type function to the index-based form a lazy list calls with.
 */
package com.draretor.app

import com.draretor.app.data.model.PublicProfile

class BusinessStoriesContentTypeLambda(
    private val contentType: Function1<Any, Any>,
    private val items: List<PublicProfile>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}
