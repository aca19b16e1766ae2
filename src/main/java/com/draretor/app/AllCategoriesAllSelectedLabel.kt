/*
 * Renders the headline of the all-items row, naming the currently selected top-level category in
 * the primary theme color.
 */
package com.draretor.app

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.draretor.app.data.model.Category

@Composable
internal fun AllCategoriesAllSelectedLabel(selectedL1: MutableState<Category?>) {
    // With no category selected, the name is empty and the quotes surround nothing.
    val catName = selectedL1.value?.displayName ?: ""
    Text(
        text = "همه موارد دسته «${catName}»",
        color = MaterialTheme.colorScheme.primary,
        fontWeight = N0.k_2.i
    )
}
