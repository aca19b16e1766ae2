/*
 * Click handler for one category. A category with children drills down through the view model. A
 * leaf is reported as selected, then onDismiss runs.
 */
package com.draretor.app

import com.draretor.app.data.model.Category

internal class CategorySelectLambda(
    private val category: Category,
    private val viewModel: CategoryViewModel,
    private val onCategorySelected: (Category) -> Unit,
    private val onDismiss: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        if (!category.children.isNullOrEmpty()) {
            viewModel.navigateToSubcategory(category)
        } else {
            onCategorySelected(category)
            onDismiss()
        }
    }
}
