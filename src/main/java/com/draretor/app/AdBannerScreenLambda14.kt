/*
 * Dialog body text asking, in Persian, whether to top up a wallet balance that is too low to pay.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ComposableSingletonsAdBannerScreenKt14: @Composable () -> Unit = {
    Text("موجودی کیف پول شما برای پرداخت این تعرفه کافی نیست. آیا مایل به شارژ کیف پول خود هستید؟")
}
