/*
 * A no-argument click handler that passes its stored category to onCategoryClick when invoked.
 */
package com.draretor.app

import com.draretor.app.data.model.Category

internal class CategorySectionLambda(
    private val onCategoryClick: (Category) -> Unit,
    private val category: Category,
) : Function0<Unit> {

    override fun invoke() {
        onCategoryClick(category)
    }
}
