package com.draretor.app

// Default content type for lazy list items.
val NullItem: (Any?) -> Nothing? = { null }
