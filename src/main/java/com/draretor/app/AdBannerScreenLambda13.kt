package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Bold title paired with ComposableSingletonsAdBannerScreenKt14 in the same dialog.
 */
internal val ComposableSingletonsAdBannerScreenKt13: @Composable () -> Unit = {
    Text("موجودی ناکافی", fontWeight = FontWeight.Bold)
}
