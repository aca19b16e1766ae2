/*
 * Draws one catalog from a lazy list as a FilterChip that is marked selected when its id equals
 * selectedCatalogId.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.draretor.app.data.model.Catalog

class CatalogItemContent(
    private val items: List<Any?>,
    private val selectedCatalogId: Long?,
    private val onCatalogSelect: (Long) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: LazyItemScope,
        index: Int
    ) {
        // Every entry reached through this index must be a Catalog, or the cast throws.
        val item = items[index] as Catalog
        // A null selection never matches any catalog, so no chip is selected.
        val isSelected = selectedCatalogId != null && selectedCatalogId == item.id
        FilterChip(
            selected = isSelected,
            onClick = remember(onCatalogSelect, item) { CatalogSelectAction(onCatalogSelect, item) },
            label = { CatalogNameText(item).invoke() }
        )
    }
}
