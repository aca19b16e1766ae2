/*
 * Click callback that forwards the bound catalog's id to onCatalogSelect.
 */
package com.draretor.app

import com.draretor.app.data.model.Catalog

class CatalogSelectAction(
    private val onCatalogSelect: (Long) -> Unit,
    private val catalog: Catalog
) : () -> Unit {
    override fun invoke() {
        onCatalogSelect(catalog.id)
    }
}
