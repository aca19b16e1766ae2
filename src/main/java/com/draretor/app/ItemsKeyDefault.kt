package com.draretor.app

// Default content type for list items: none.
object ItemsKeyDefault : Function1<Any?, Nothing?> {
    /**
     * Always returns null for any item, including a null item.
     */
    override fun invoke(item: Any?): Nothing? = null
}
