/*
 * Shows one notification, found by id in the view model's loaded list, under a top bar whose back
 * icon pops the stack and whose delete icon removes the notification. Deletion goes through
 * deleteNotificationAndGoBack, which asks the view model to delete by id and then pops the back
 * stack; onDeleteClick reaches the same path from a notification object. onOpenTargetClick marks
 * an unread notification as read before following its deep link as a navigation route.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/**
 * One notification in full: its title, message and time, a button that opens what it links to
 * (when it links to something) and one that acknowledges it; the top bar's delete icon removes it.
 * Acknowledging or deleting removes the notification and goes back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationDetailScreen(
    notificationId: String,
    navController: NavHostController,
    marketplaceViewModel: MarketplaceViewModel
) {
    // Looks the id up only among notifications the view model already holds. When none matches,
    // for example after deletion, notification is null and the body stays empty.
    val notification = marketplaceViewModel.notifications.find { it.id == notificationId }
    // The top bar is built whether or not the notification was found, and its delete action uses
    // the id argument, so deleting still works when the lookup returned null.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { NotificationDetailLambda1() },
                navigationIcon = { IconButton(onClick = { navController.popBackStack() }) { NotificationDetailLambda2() } },
                actions = {
                    IconButton(onClick = { deleteNotificationAndGoBack(marketplaceViewModel, notificationId, navController) }) {
                        NotificationDetailLambda3()
                    }
                }
            )
        }
    ) { padding ->
        if (notification != null) {
            // Modifier order matters here: the Scaffold's insets apply first, then fillMaxSize,
            // then a 20dp inner margin around the texts.
            Column(
                modifier = Modifier.padding(padding).fillMaxSize().padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(notification.displayTitle, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                Text(notification.displayMessage, style = MaterialTheme.typography.bodyLarge)
                // timestamp is shown as the stored string, with no formatting.
                Text(notification.timestamp, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.outline)
                // The open button exists only when deepLink is set.
                if (notification.deepLink != null) {
                    Button(
                        onClick = { NotificationDetailCallback(marketplaceViewModel, notification, navController, 0).invoke() },
                        modifier = Modifier.fillMaxWidth()
                    ) { NotificationDetailLambda4() }
                }
                OutlinedButton(
                    onClick = { NotificationDetailCallback(marketplaceViewModel, notification, navController, 1).invoke() },
                    modifier = Modifier.fillMaxWidth()
                ) { NotificationDetailLambda5() }
            }
        }
    }
}

/** Marks the notification read, then opens what it links to. */
fun onOpenTargetClick(viewModel: MarketplaceViewModel, notification: DraretorNotification, navController: NavHostController): Any {
    // The isRead check skips a second mark call for a notification that is already read. Marking
    // comes before navigation, so it is requested even though the screen is left right after.
    if (!notification.isRead) viewModel.markNotificationAsRead(notification.id)
    // deepLink is passed as a navigation route string; with a null link, this call only marks the
    // notification read.
    notification.deepLink?.let { navController.navigate(it) }
    return Unit
}

fun onDeleteClick(viewModel: MarketplaceViewModel, notification: DraretorNotification, navController: NavHostController): Any =
    deleteNotificationAndGoBack(viewModel, notification.id, navController)

/**
 * Deletion is requested before popping. popBackStack's Boolean result is ignored, so with nothing
 * to pop, the screen stays open, with an empty body once the list no longer holds the
 * notification.
 */
fun deleteNotificationAndGoBack(viewModel: MarketplaceViewModel, notificationId: String, navController: NavHostController): Any {
    viewModel.deleteNotification(notificationId)
    navController.popBackStack()
    return Unit
}

/** Recomposition bridge of ScreenContentLambda (see runComposable). */
fun restartNotificationDetailScreen(
    notificationId: String, navController: NavHostController, marketplaceViewModel: MarketplaceViewModel,
    changed: Int, composer: Composer, flags: Int
): Any = runComposable(composer, changed) { NotificationDetailScreen(notificationId, navController, marketplaceViewModel) }
