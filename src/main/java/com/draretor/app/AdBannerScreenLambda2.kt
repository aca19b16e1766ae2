/*
 * Stacks Persian help text in a Column: an intro line, four BulletPoint examples of accepted
 * destinations and a smaller gray note, with 12 dp gaps between the groups.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Help text listing what may be entered as the banner's click destination
internal val ComposableSingletonsAdBannerScreenKt2: @Composable () -> Unit = {
    Column {
        Text("شما می\u200cتوانید یکی از موارد زیر را وارد کنید:")
        Spacer(modifier = Modifier.height(12.dp))
        BulletPoint("آدرس سایت (مثلاً: www.mysite.com)")
        BulletPoint("آیدی اینستاگرام (مثلاً: @my_business)")
        BulletPoint("شماره تماس (مثلاً: 09123456789)")
        BulletPoint("لینک مستقیم واتساپ یا تلگرام")
        Spacer(modifier = Modifier.height(12.dp))
        // Closing note saying users reach this destination by tapping the banner on the home page,
        // muted with DarkGray at 12 sp.
        Text(
            "کاربران با کلیک روی بنر شما در صفحه اصلی، به این مقصد هدایت می\u200cشوند.",
            color = Color.DarkGray,
            fontSize = 12.sp
        )
    }
}
