/*
 * Info icon tinted with the theme's primary color.
 */
package com.draretor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal val ComposableSingletonsAdBannerScreenKt6: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Info,
        contentDescription = "Help",
        tint = MaterialTheme.colorScheme.primary
    )
}
