/*
 * Phone icon with no content description, so accessibility services pass over it as decorative.
 */
package com.draretor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val ComposableSingletonsAdBannerScreenKt9: @Composable () -> Unit = {
    Icon(Icons.Filled.Phone, contentDescription = null)
}
