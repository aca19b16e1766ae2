/*
 * Chooses the time field label. One fixed text is used for PRODUCER_ANNOUNCEMENT and another for
 * every other purchase type.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class PurchaseTypeTimeLabel(private val purchaseType: PurchaseType) {
    @Composable
    operator fun invoke() {
        androidx.compose.material3.Text(text = if (purchaseType == PurchaseType.PRODUCER_ANNOUNCEMENT) "زمان آماده‌سازی سفارش" else "زمان مورد نیاز")
    }
}
