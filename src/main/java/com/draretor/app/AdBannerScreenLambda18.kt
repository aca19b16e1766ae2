/*
 * Single Persian "got it" label, typed as RowScope content for a button slot.
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ComposableSingletonsAdBannerScreenKt18: @Composable RowScope.() -> Unit = {
    Text("متوجه شدم")
}
