/*
 * Renders the Persian heading "System messages" as a lazy list item. It uses titleSmall with the
 * weight replaced by N0.k_2.k.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.NotificationScreenLambda3() {
    Text(
        "پیام‌های سیستم",
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
        style = MaterialTheme.typography.titleSmall.copy(fontWeight = N0.k_2.k)
    )
}
