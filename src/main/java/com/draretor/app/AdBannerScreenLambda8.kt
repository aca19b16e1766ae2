/*
 * Renders a fixed string written as Unicode escapes; ComposableSingletonsAdBannerScreenKt7 labels
 * it.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ComposableSingletonsAdBannerScreenKt8: @Composable () -> Unit = {
    Text("\u06f0\u06f9\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9")
}
