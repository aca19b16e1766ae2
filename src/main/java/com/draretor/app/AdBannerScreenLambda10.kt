package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Label of a cancel text button
internal val ComposableSingletonsAdBannerScreenKt10: @Composable RowScope.() -> Unit = {
    Text("انصراف")
}
