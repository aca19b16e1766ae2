/*
 * Renders one lazy-list item: an AllCategoriesShortcutCard that receives the constructor's click
 * callback unchanged.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class AllCategoriesItemLambda(
    private val onAllCategoriesClick: () -> Unit
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        AllCategoriesShortcutCard(
            this.onAllCategoriesClick
        )
    }
}
