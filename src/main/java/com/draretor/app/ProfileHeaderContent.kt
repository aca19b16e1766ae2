/*
 * Draws the profile header for one UserProfile: a circular avatar, name, phone, verification
 * status, an edit button, a row of counters and, for producers, a public-profile button. It keeps
 * no state of its own, and every click is passed to a lambda from the caller. The user's role
 * decides which counters are shown, which of them can be tapped, and whether the button appears.
 */
package com.draretor.app

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.draretor.app.ui.SecondaryButton
import com.draretor.app.ui.StatItem
import com.draretor.app.ui.theme.SuccessGreen
import com.draretor.app.ui.theme.WarningOrange

@Composable
fun ProfileHeader(
    user: UserProfile,
    onEditClick: () -> Unit,
    onPublicProfileClick: () -> Unit,
    onFollowingClick: () -> Unit,
    onFollowersClick: () -> Unit
) {
    Column(modifier = Modifier.padding(20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(72.dp)) {
                // The placeholder Person icon shows until the image is loaded. The clip comes
                // before the background so the surfaceVariant fill is also circular. Crop fills
                // the 72dp box without distorting the image.
                AsyncImage(model = user.profileImage, contentDescription = null, modifier = Modifier.fillMaxSize().clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant), placeholder = rememberVectorPainter(Icons.Default.Person), contentScale = ContentScale.Crop)
            }
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives this column all the width left over in the row, so the edit button
            // stays at the far end.
            Column(modifier = Modifier.weight(1f)) {
                // The fallback name appears only when fullName has no characters at all; a name
                // made only of spaces is still shown as it is.
                Text(text = user.fullName.ifEmpty { "کاربر بیدورا" }, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
                Text(text = user.phoneNumber, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f), fontSize = 13.sp)
                // The pending check runs first, so a user whose status is "pending" sees the
                // pending notice even when isVerified is true. If neither case matches, nothing is
                // shown under the phone number.
                if (user.verificationStatus == "pending") {
                    Text(text = "⏳ در انتظار تایید مدیریت", color = WarningOrange, fontSize = 11.sp, fontWeight = FontWeight.Medium, modifier = Modifier.padding(top = 4.dp))
                } else if (user.isVerified) {
                    Row(modifier = Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Default.Verified, contentDescription = null, modifier = Modifier.size(14.dp), tint = SuccessGreen); Spacer(Modifier.width(4.dp))
                        Text(text = "تایید شده", color = SuccessGreen, fontSize = 11.sp, fontWeight = FontWeight.Medium)
                    }
                }
            }
            IconButton(onClick = onEditClick, modifier = Modifier.size(36.dp).background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f), CircleShape)) {
                Icon(Icons.Default.Edit, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            }
        }

        Spacer(Modifier.height(20.dp))
        // SpaceEvenly spreads whatever counters are present. A non-producer sees two (transactions
        // and following), and a producer sees four.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            if (user.role == UserRole.PRODUCER)
                StatItem(user.productsCount.toString(), "محصولات")
            StatItem(user.transactionsCount.toString(), "معامله")
            if (user.role == UserRole.PRODUCER)
                // The clickable modifier is on the wrapping Box, so the whole counter is the tap
                // target. Only producers get a followers counter, and so only they can open the
                // followers list.
                Box(modifier = Modifier.clickable(onClick = { onFollowersClick() })) {
                    StatItem(user.followersCount.toString(), "دنبال\u200cکننده")
                }
            Box(modifier = Modifier.clickable(onClick = { onFollowingClick() })) {
                StatItem(user.followingCount.toString(), "دنبال\u200cشده\u200cها")
            }
        }
        Spacer(Modifier.height(24.dp))
        // Only producers get the public-profile button. For other roles the column ends after the
        // spacer.
        if (user.role == UserRole.PRODUCER)
            SecondaryButton(text = "مشاهده پروفایل عمومی", onClick = onPublicProfileClick, modifier = Modifier.fillMaxWidth(), icon = Icons.Default.AccountCircle)
    }
}
