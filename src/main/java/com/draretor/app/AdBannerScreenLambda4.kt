package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The label names the accepted destination kinds listed in ComposableSingletonsAdBannerScreenKt2.
 */
internal val ComposableSingletonsAdBannerScreenKt4: @Composable () -> Unit = {
    Text("مقصد کلیک (لینک سایت، اینستاگرام یا تماس)")
}
