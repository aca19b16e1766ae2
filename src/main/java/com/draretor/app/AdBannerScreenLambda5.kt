/*
 * Persian placeholder hint: "link, ID or phone number...".
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ComposableSingletonsAdBannerScreenKt5: @Composable () -> Unit = {
    Text("لینک، آیدی یا شماره تماس...")
}
