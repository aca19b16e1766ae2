/*
 * Labels the product-name field with one fixed text for PRODUCER_ANNOUNCEMENT and another for
 * every other purchase type.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class PurchaseTypeLabel(private val purchaseType: PurchaseType) {

    @Composable
    operator fun invoke() {
        Text(
            text = if (purchaseType == PurchaseType.PRODUCER_ANNOUNCEMENT) "نام کالای تولیدی" else "نام کالای مورد نیاز"
        )
    }
}
