package com.draretor.app

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.draretor.app.data.model.Category

// Selects a top-level category, resets the search and moves on to the second step.
internal class AllCategoriesSelectItemAction(
    private val category: Category,
    private val selectedL1: MutableState<Category?>,
    private val searchQuery: MutableState<String>,
    private val step: MutableIntState
) : Function0<Unit> {
    /**
     * The query is cleared so step 2 opens with an empty search; the step becomes 2 whatever it
     * was before.
     */
    override fun invoke() {
        selectedL1.value = category
        searchQuery.value = ""
        step.intValue = 2
    }
}
