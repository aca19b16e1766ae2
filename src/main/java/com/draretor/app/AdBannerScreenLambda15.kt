/*
 * Screen title in Persian, "sample app ad banners", styled with MaterialTheme's titleMedium
 * typography.
 */
package com.draretor.app

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ComposableSingletonsAdBannerScreenKt15: @Composable () -> Unit = {
    Text("بنرهای تبلیغاتی نمونه اپ", style = MaterialTheme.typography.titleMedium)
}
