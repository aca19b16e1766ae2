/*
 * Builds the top of the home screen. First comes a row with the title, a search button and two
 * badged icons, then an optional verification notice and an optional requests urgency card. Every
 * value is read during composition from the constructor's view models and the myRequests list, so
 * changes there show up on the next recomposition. The chat and notification icons go to the Login
 * route instead of their own screens while authViewModel reports the user as not logged in.
 */
package com.draretor.app

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.draretor.app.ui.BadgedHomeIcon
import com.draretor.app.ui.theme.SignatureFont
import com.draretor.app.ui.theme.WarningOrange

internal class HomeHeaderLambda(
    private val authViewModel: AuthViewModel,
    private val myRequests: List<DraretorRequest>,
    private val navController: NavController,
    private val chatViewModel: ChatViewModel,
    private val marketplaceViewModel: MarketplaceViewModel
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxWidth().statusBarsPadding()) {
            // Header (logo, search, messages and notification icons)
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("Draretor", color = MaterialTheme.colorScheme.primary, fontSize = 32.sp, fontFamily = SignatureFont)
                // The weighted spacer takes all free width, which pushes the three icon buttons to
                // the far end of the row.
                Spacer(Modifier.weight(1f))
                IconButton(
                    onClick = { navController.navigate(Screen.Search.route) },
                    modifier = Modifier.size(40.dp)
                        .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f), CircleShape)
                ) {
                    Icon(Icons.Default.Search, contentDescription = null)
                }
                Spacer(Modifier.width(10.dp))
                // The chat badge is the sum of unreadCount over all conversations, so it is 0 when
                // the list is empty.
                BadgedHomeIcon(
                    Icons.Outlined.Forum,
                    chatViewModel.conversations.sumOf { it.unreadCount },
                    { navController.navigate((if (authViewModel.isLoggedIn) Screen.Chats else Screen.Login).route) }
                )
                Spacer(Modifier.width(10.dp))
                BadgedHomeIcon(
                    Icons.Outlined.Notifications,
                    marketplaceViewModel.unreadNotificationsCount,
                    { navController.navigate((if (authViewModel.isLoggedIn) Screen.Notifications else Screen.Login).route) }
                )
            }


            // Verification status banner
            if (authViewModel.currentUser?.verificationStatus == "pending" || authViewModel.currentUser?.verificationStatus == "viewed_pending") {
                 // The notice appears only when currentUser is non-null and its verificationStatus
                 // is exactly "pending" or "viewed_pending". With a null user the safe calls give
                 // null and the block is skipped.
                 Surface(
                     modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp).fillMaxWidth(),
                     shape = RoundedCornerShape(12.dp),
                     color = WarningOrange.copy(alpha = 0.1f),
                     border = BorderStroke(1.dp, WarningOrange.copy(alpha = 0.2f))
                 ) {
                     ComposableSingletonsMainActivityKt.lambda_5(currentComposer, 0)
                 }
            }

            // Urgency banner (if requests exist)
            if (myRequests.isNotEmpty()) {
                // Requests with zero or negative days remaining are dropped here, so expired
                // requests never set the urgency level. getDaysRemaining runs again for each kept
                // request on the next line.
                val activeRequests = myRequests.filter { marketplaceViewModel.getDaysRemaining(it) > 0 }
                // This is the smallest days-remaining among active requests, or 0 when none are
                // active. For example, requests with 3, 12 and -1 days give 3.
                val minDays = activeRequests.minOfOrNull { marketplaceViewModel.getDaysRemaining(it) } ?: 0
                // Fewer than 7 days picks the error color, so 3 days gives error and 12 gives
                // primary. Because an empty active list gives minDays 0, a user whose requests
                // have all expired also sees the error color.
                val urgencyColor = if (minDays < 7) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
                
                // The whole card is clickable and opens the MyRequests route.
                Surface(
                    onClick = { navController.navigate(Screen.MyRequests.route) },
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp).fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color = urgencyColor.copy(alpha = 0.05f),
                    border = BorderStroke(1.dp, urgencyColor.copy(alpha = 0.1f))
                ) {
                    // The card content gets the color's packed value converted to Long, along with
                    // the filtered active list and minDays.
                    HomeHeaderRequestsLambda(urgencyColor.value.toLong(), activeRequests, minDays)(currentComposer, 0)
                }
                // This spacer is added only when the urgency card is shown, so the header keeps no
                // extra gap without requests.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
