package com.draretor.app.ui

// Gives every list item the same (null) content type.
internal object DefaultItemKey : (Any?) -> Any? {

    /**
     * The argument is ignored, so every row shares one reusable type.
     */
    override fun invoke(item: Any?): Any? = null
}
