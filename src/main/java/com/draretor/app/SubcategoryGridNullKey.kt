package com.draretor.app

import com.draretor.app.data.model.Category

// Default content type: every item gets null.
private object SubcategoryGridNullKey : Function1<Category, Any?> {
    /**
     * The same null for every subcategory, so all share one reuse group.
     */
    override fun invoke(item: Category) = null
}
