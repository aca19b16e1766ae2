package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Bold title for the dialog whose body is ComposableSingletonsAdBannerScreenKt2.
 */
internal val ComposableSingletonsAdBannerScreenKt19: @Composable () -> Unit = {
    Text("در لینک مقصد چه بنویسیم؟", fontWeight = FontWeight.Bold)
}
