/*
 * Back-arrow icon from the auto-mirrored set, so it flips under right-to-left layout; it has no
 * content description.
 */
package com.draretor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val ComposableSingletonsAdBannerScreenKt16: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
}
