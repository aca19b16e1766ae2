/*
 * Draws the fixed root label at the start of the breadcrumb row, always in the primary color.
 * Tapping it reports -1 through the same onIndexClick the category segments use. Segment indexes
 * start at 0, so -1 never clashes with one.
 */
package com.draretor.app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

internal class BreadcrumbRootLambda(
    private val onIndexClick: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Remembering the click lambda per callback avoids a new handler on each recomposition.
        Text(
            text = "همه",
            modifier = Modifier.clickable(
                onClick = remember(onIndexClick) {
                    {
                        // -1 selects the root level
                        onIndexClick(-1)
                    }
                },
            ),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 12.sp,
        )
    }
}
