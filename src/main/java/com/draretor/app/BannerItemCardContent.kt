/*
 * Renders one banner as a card body: a 120dp cropped image with a round status badge over its
 * top-right corner, then a padded column whose rows depend on banner.status. The status string
 * picks the extras: an expiry line for "active", the rejection reason for "rejected", a full-width
 * pay button for "approved" and an outlined renewal button for "expired". Any other status shows
 * only the plan line. Both buttons call onPay with the banner's id, so paying and renewing share
 * one callback.
 */
package com.draretor.app

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.draretor.app.data.model.Banner
import com.draretor.app.ui.PrimaryButton

internal class BannerItemCardContent(
    private val banner: Banner,
    private val onPay: (Long) -> Unit
) {
    @Composable
    operator fun invoke(card: ColumnScope) {
        Column {
            // Box stacks its children, so the badge Surface declared after the image is drawn on
            // top of it; the fixed 120dp height bounds the cropped image.
            Box(modifier = Modifier.fillMaxWidth().height(120.dp)) {
                AsyncImage(
                    model = banner.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // Status badge in the top corner of the image
                Surface(
                    modifier = Modifier.align(Alignment.TopEnd).padding(8.dp),
                    shape = CircleShape,
                    color = getStatusColor(banner.status).copy(alpha = 0.9f)
                ) {
                    // The label takes the theme's onSurface colour, whatever the status colour
                    // behind it; that background is set to 90% opacity.
                    Text(
                        text = getStatusText(banner.status),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 12.sp
                    )
                }
            }
            Column(modifier = Modifier.padding(16.dp)) {
                // Copying plan into a local lets the null check smart-cast it for plan.name; with
                // no plan the row is skipped.
                val plan = banner.plan
                if (plan != null) Text(text = "تعرفه: ${plan.name}", color = Color.Gray, fontSize = 12.sp)
                // Status checks are exact, case-sensitive string matches, so a status outside
                // these four values adds no extra rows or buttons.
                if (banner.status == "active") {
                    val date = DateTimeUtils.parseIso(banner.endAt)
                    // If parseIso yields null, a fixed fallback label is shown instead; either
                    // string then passes through formatPersianDigits before display.
                    val shownDate = date?.let { DateTimeUtils.toJalali(it) } ?: "نامشخص"
                    Text(
                        text = "انقضا: ${DateTimeUtils.formatPersianDigits(shownDate)}",
                        color = Color.Gray,
                        fontSize = 12.sp
                    )
                }
                // Both conditions must hold: a rejected banner whose reason is null or only
                // whitespace shows no reason row and no spacer.
                if (banner.status == "rejected" && !banner.rejectionReason.isNullOrBlank()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text = "علت رد: ${banner.rejectionReason}", color = Color.Red, fontSize = 12.sp)
                }
                // The approved and expired branches both call onPay(banner.id) and differ only in
                // button style and label.
                if (banner.status == "approved") {
                    Spacer(modifier = Modifier.height(12.dp))
                    PrimaryButton(
                        text = "پرداخت و فعال\u200cسازی",
                        onClick = { onPay(banner.id) },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                if (banner.status == "expired") {
                    Spacer(modifier = Modifier.height(12.dp))
                    OutlinedButton(
                        onClick = { onPay(banner.id) },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
                    ) {
                        // The icon repeats the label text as its content description.
                        Icon(
                            imageVector = Icons.Default.Refresh,
                            contentDescription = "تمدید",
                            modifier = Modifier.size(16.dp)
                        )
                        // The 4dp start padding keeps the label apart from the 16dp icon inside
                        // the button.
                        Text(
                            text = "تمدید",
                            fontSize = 12.sp,
                            modifier = Modifier.padding(start = 4.dp)
                        )
                    }
                }
            }
        }
    }
}
