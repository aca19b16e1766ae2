/*
 * Turns a per-Category content-type function into an index-based one by returning
 * contentType(items[index]).
 */
package com.draretor.app

import com.draretor.app.data.model.Category

private class CategoryListContentType(
    private val contentType: (Category) -> Any?,
    private val items: List<Category>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
