package com.draretor.app

import com.draretor.app.data.model.Category

// Default content type: every item gets null.
private object CategoryListNullKey : Function1<Category, Any?> {
    /**
     * The same null for every category puts them all in one reuse group.
     */
    override fun invoke(item: Category) = null
}
