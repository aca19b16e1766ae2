package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Labels the fixed number shown by ComposableSingletonsAdBannerScreenKt8.
 */
internal val ComposableSingletonsAdBannerScreenKt7: @Composable () -> Unit = {
    Text("شماره تماس جهت هماهنگی و پرداخت")
}
