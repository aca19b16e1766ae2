/*
 * Turns a per-Category key function into an index-based one, returning key(items[index]).
 */
package com.draretor.app

import com.draretor.app.data.model.Category

private class CategoryListKey(
    private val key: (Category) -> Any,
    private val items: List<Category>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
