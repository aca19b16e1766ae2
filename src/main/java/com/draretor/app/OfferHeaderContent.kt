/*
 * Builds the top row of an offer card from a DraretorOffer. The row holds a circular avatar loaded
 * asynchronously, then the user's name with a caption beneath it, then a status badge at the far
 * end. The isProducer flag only decides which caption appears, and nothing here holds state.
 */
package com.draretor.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

@Composable
fun OfferHeaderContent(offer: DraretorOffer, isProducer: Boolean) {
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // آواتار کاربر
        Box(modifier = Modifier.size(64.dp)) {
            // Coil loads offer.userAvatar and draws the person icon as a placeholder while
            // loading. clip and background together give a round, tinted disc. Because
            // contentDescription is null, accessibility services treat the image as decorative.
            AsyncImage(
                model = offer.userAvatar,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant),
                placeholder = rememberVectorPainter(Icons.Outlined.Person)
            )
        }
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives the name column all the width left after the 64dp avatar and the 16dp
        // spacer. This pushes the badge to the end of the row.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // نام کاربر
            Text(text = offer.userName ?: "نامشخص", style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
            if (isProducer) {
                // نمایش عنوان پروفایل فقط برای تولیدکننده
                Text(text = "مشاهده پروفایل عمومی پیشنهاد دهنده", color = MaterialTheme.colorScheme.primary, fontSize = 11.sp)
            } else {
                // Non-producers see a fixed caption instead, drawn in onSurface at 40% alpha so it
                // reads as secondary text.
                Text(text = "فروشنده", color = MaterialTheme.colorScheme.onSurface.copy(0.4f), fontSize = 11.sp)
            }
        }
        // A null status is passed on as an empty string, so the badge always receives a non-null
        // value.
        OfferStatusBadge(offer.status ?: "")
    }
}
