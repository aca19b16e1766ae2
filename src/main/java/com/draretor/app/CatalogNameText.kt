/*
 * Shows the catalog's name as plain Text, used as the chip label in CatalogItemContent.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.draretor.app.data.model.Catalog

class CatalogNameText(
    private val catalog: Catalog
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(catalog.name)
    }
}
