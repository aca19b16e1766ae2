package com.draretor.app

// Default content type for list items: none.
object ItemsContentTypeDefault : Function1<Any?, Nothing?> {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
