package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Icon and label of the renew/reactivate outlined button
internal val ComposableSingletonsAdBannerScreenKt11: @Composable RowScope.() -> Unit = {
    Icon(r0.c_2.y(), contentDescription = null)
    Spacer(modifier = Modifier.width(8.dp))
    Text("تمدید و فعال‌سازی مجدد")
}
