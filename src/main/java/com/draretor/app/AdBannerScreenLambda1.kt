package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Label of the wallet top-up button
internal val ComposableSingletonsAdBannerScreenKt1: @Composable RowScope.() -> Unit = {
    Text("شارژ کیف پول")
}
