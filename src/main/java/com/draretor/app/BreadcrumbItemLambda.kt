/*
 * Draws one breadcrumb segment in a lazy row for the category at a given position in stack: a
 * small dimmed separator icon, then the category's name. Tapping the name reports that index
 * through onIndexClick. The last entry is the current level, so it is drawn in the onSurface
 * color. Earlier entries use the primary color.
 */
package com.draretor.app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draretor.app.data.model.Category

internal class BreadcrumbItemLambda(
    private val stack: List<Category>,
    private val onIndexClick: (Int) -> Unit,
) {

    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {
        Icon(
            imageVector = M2.a.n(),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f),
        )
        // index must lie within stack's bounds, or this lookup throws.
        val cat = stack[index]
        val name = cat.name ?: ""
        // The click lambda is remembered per callback and index, so it stays the same object
        // across recompositions until either changes. With a stack of three, only index 2 gets the
        // current-level color and weight.
        Text(
            text = name,
            modifier = Modifier.clickable(
                onClick = remember(onIndexClick, index) {
                    { onIndexClick(index) }
                },
            ),
            color = if (index == stack.size - 1) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.primary,
            fontSize = 12.sp,
            fontWeight = if (index == stack.size - 1) N0.k_2.i else N0.k_2.f,
        )
    }
}
