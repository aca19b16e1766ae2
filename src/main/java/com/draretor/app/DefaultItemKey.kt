package com.draretor.app

// Default content type: every item gets null.
object DefaultItemKey : (Any?) -> Nothing? { override fun invoke(item: Any?): Nothing? = null }
