/*
 * Persian field label meaning "ad title (optional)".
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ComposableSingletonsAdBannerScreenKt3: @Composable () -> Unit = {
    Text("عنوان تبلیغ (اختیاری)")
}
