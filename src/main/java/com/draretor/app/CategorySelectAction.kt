/*
 * Click callback that forwards the bound category's id, converted with toInt(), to
 * onCategorySelect.
 */
package com.draretor.app

import com.draretor.app.data.model.Category

class CategorySelectAction(
    private val onCategorySelect: (Int) -> Unit,
    private val category: Category
) : () -> Unit {
    override fun invoke() {
        onCategorySelect(category.id.toInt())
    }
}
