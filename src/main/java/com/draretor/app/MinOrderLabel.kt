/*
 * Shows a fixed text prefix followed by the product's min_order. The order fields use it as the
 * quantity placeholder.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.draretor.app.data.model.Product

internal class MinOrderLabel(private val product: Product) {
    @Composable
    operator fun invoke() {
        Text("\u0645\u062b\u0644\u0627\u064b: " + product.min_order)
    }
}
