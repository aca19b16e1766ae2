/*
 * Builds the marketplace notification screen in Jetpack Compose: a top bar with back navigation,
 * an optional request-validity summary card, and a lazy list of notification cards.
 * NotificationScreen and NotificationsScreen both collect the signed-in user's requests through
 * myRequestsOf and call refreshNotifications once when they enter composition. Both read
 * notifications from MarketplaceViewModel, which holds the state, while these composables only
 * read it and pass clicks back as delete, mark-read and navigate calls. Request colors and labels
 * come from getDaysRemaining: zero or less means expired, one to six means expiring, seven or more
 * means healthy. The thunks and runComposable bridges at the end forward to the composables and
 * view model calls above and return Unit typed as Any.
 */
package com.draretor.app

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.Message
import androidx.compose.material.icons.outlined.*
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.draretor.app.ui.theme.ErrorRed
import com.draretor.app.ui.theme.InfoBlue
import com.draretor.app.ui.theme.SuccessGreen
import com.draretor.app.ui.theme.WarningOrange

/**
 * Scaffold-based notifications screen that builds its top bar and list inline, where
 * NotificationsScreen below hands them to NotificationScreenContent and NotificationListContent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationScreen(
    navController: NavController,
    viewModel: MarketplaceViewModel,
    authViewModel: AuthViewModel
) {
    // A plain val, so the three request lists are merged, filtered and de-duplicated again on
    // every recomposition rather than remembered.
    val myRequests = myRequestsOf(viewModel, authViewModel)

    // The Unit key never changes, so the refresh runs once each time the screen enters composition
    // and not on recompositions; leaving and coming back runs it again.
    LaunchedEffect(Unit) {
        viewModel.refreshNotifications()
    }

    // The top bar and the container share the background color, so the bar has no separate tint.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Notifications", fontWeight = FontWeight.Black) },
                navigationIcon = { IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        val notifications = viewModel.notifications
        // Scaffold insets are applied before fillMaxSize and the 20dp side padding after it, so
        // the side padding sits inside the insets; spacedBy puts 16dp between every item, summary
        // card included.
        LazyColumn(modifier = Modifier.padding(paddingValues = padding).fillMaxSize().padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {

            // Request Validity Summary Card
            if (myRequests.isNotEmpty()) {
                // Only added when the user owns at least one request, so
                // RequestValiditySummaryCard never receives an empty list; with zero requests its
                // all-expired check (expired count equals total) would be true.
                item {
                    RequestValiditySummaryCard(myRequests, viewModel)
                }
            }

            // The empty state replaces only the notification rows; the summary card above can
            // still show when there are requests but no notifications.
            if (notifications.isEmpty()) {
                item {
                    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                        Spacer(Modifier.height(100.dp))
                        Icon(Icons.Outlined.NotificationsOff, null, modifier = Modifier.size(80.dp), tint = MaterialTheme.colorScheme.surfaceContainerHigh)
                        Text("No notifications yet", modifier = Modifier.fillMaxWidth().padding(top = 16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center, fontWeight = FontWeight.Medium)
                    }
                }
            } else {
                // No key is passed, so rows are identified by position; deleting one shifts every
                // later row up by one index. The close button deletes the notification by id,
                // while a tap marks it read only if it is still unread and then navigates to its
                // deepLink when one is set, with any exception from navigate caught and dropped.
                items(notifications) { notification ->
                    NotificationCard(
                        notification = notification,
                        onRead = { viewModel.deleteNotification(notification.id) },
                        onAction = {
                            if (!notification.isRead) viewModel.markNotificationAsRead(notification.id)
                            notification.deepLink?.let { link ->
                                try { navController.navigate(link) } catch (e: Exception) {}
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Collapsible card summing up how many of the given requests are still active, tinted by the worst
 * case.
 */
@Composable
fun RequestValiditySummaryCard(requests: List<DraretorRequest>, viewModel: MarketplaceViewModel) {
    // Held with remember, so the expanded flag resets to collapsed whenever the card leaves
    // composition, for example when its list item scrolls away.
    var expanded by remember { mutableStateOf(false) }
    // The two filters use complementary tests, so every request lands in exactly one list and
    // their sizes add up to requests.size; getDaysRemaining is called again for the minimum and
    // for each expanded row.
    val activeRequests = requests.filter { viewModel.getDaysRemaining(it) > 0 }
    val expiredRequests = requests.filter { viewModel.getDaysRemaining(it) <= 0 }
    
    // Falls back to 0 when nothing is active, e.g. active requests at 3 and 12 days give 3.
    val shortestDays = if (activeRequests.isNotEmpty()) activeRequests.minOf { viewModel.getDaysRemaining(it) } else 0
    
    // Worked cases: both requests expired gives error; one expired and one at 5 days gives
    // WarningOrange; one expired and one at 10 days gives primary, because the expired one is left
    // out of shortestDays.
    val themeColor = when {
        expiredRequests.size == requests.size -> MaterialTheme.colorScheme.error
        shortestDays < 7 -> WarningOrange
        else -> MaterialTheme.colorScheme.primary
    }

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = themeColor.copy(alpha = 0.08f),
        tonalElevation = 2.dp,
        border = BorderStroke(1.dp, themeColor.copy(alpha = 0.2f))
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // The whole header row is the click target that toggles the detail list.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Outlined.Timer, null, tint = themeColor, modifier = Modifier.size(24.dp))
                Spacer(Modifier.width(12.dp))
                
                Column(modifier = Modifier.weight(1f)) {
                    Text("Request Status", fontWeight = FontWeight.Black, fontSize = 16.sp, color = themeColor)
                    Text(
                        text = when {
                            expiredRequests.size == requests.size -> "All requests are closed"
                            expiredRequests.isNotEmpty() -> "${expiredRequests.size} expired, ${activeRequests.size} active"
                            else -> "All ${activeRequests.size} requests are active"
                        },
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
                
                // The chevron mirrors the expanded flag: ExpandLess while open, ExpandMore while
                // closed.
                Icon(
                    if (expanded) Icons.Outlined.ExpandLess else Icons.Outlined.ExpandMore,
                    null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            
            // When open, every request is listed, expired ones included, in the order myRequestsOf
            // returned them.
            if (expanded) {
                HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp), color = themeColor.copy(alpha = 0.1f))
                
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    requests.forEach { req ->
                        val daysRemaining = viewModel.getDaysRemaining(req)
                        val isExpired = daysRemaining <= 0
                        // Same thresholds as the card color: 0 or less error, 1 to 6
                        // WarningOrange, 7 or more primary.
                        val itemColor = if (isExpired) MaterialTheme.colorScheme.error else if (daysRemaining < 7) WarningOrange else MaterialTheme.colorScheme.primary
                        
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = if (isExpired) "● CLOSED" else "● ${req.type.name.replaceFirstChar { it.uppercase() }} #${req.id.take(4)}",
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                            Spacer(Modifier.weight(1f))
                            Text(
                                text = if (isExpired) "EXPIRED" else "${daysRemaining} days left",
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Black,
                                color = itemColor
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Clickable row for a single request with an icon, title and validity line, colored by its
 * remaining days.
 */
@Composable
fun RequestStatusCard(request: DraretorRequest, viewModel: MarketplaceViewModel, onClick: () -> Unit) {
    val daysRemaining = viewModel.getDaysRemaining(request)
    // The explicit range 1..6 gives the same split as the summary card's "< 7" once expired values
    // are handled first, e.g. 7 days falls to primary.
    val isExpiring = daysRemaining in 1..6
    val isExpired = daysRemaining <= 0
    
    val themeColor = when {
        isExpired -> MaterialTheme.colorScheme.error
        isExpiring -> WarningOrange
        else -> MaterialTheme.colorScheme.primary
    }
    
    Surface(
        modifier = Modifier.fillMaxWidth().clickable { onClick() },
        shape = RoundedCornerShape(20.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, themeColor.copy(alpha = 0.1f))
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(44.dp).clip(CircleShape).background(themeColor.copy(alpha = 0.1f)), contentAlignment = Alignment.Center) {
                // Expired requests get the close icon and the rest an empty hourglass, inside a
                // circle tinted with the same theme color.
                Icon(if (isExpired) Icons.Outlined.Close else Icons.Outlined.HourglassEmpty, null, tint = themeColor, modifier = Modifier.size(24.dp))
            }
            Spacer(Modifier.width(16.dp))
            
            Column(modifier = Modifier.weight(1f)) {
                // A null title falls back to a fixed placeholder string; long titles are cut to
                // one line with an ellipsis.
                Text(
                    text = request.title ?: "\u0628\u062f\u0648\u0646 \u0639\u0646\u0648\u0627\u0646",
                    fontWeight = FontWeight.Black,
                    fontSize = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                
                // Expired requests show a fixed label; otherwise the day count is placed in front
                // of a fixed suffix.
                Text(
                    text = if (isExpired) "\u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647" else "$daysRemaining \u0631\u0648\u0632 \u062a\u0627 \u067e\u0627\u06cc\u0627\u0646 \u0627\u0639\u062a\u0628\u0627\u0631",
                    color = themeColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            
            Icon(Icons.Outlined.ChevronRight, null, tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f))
        }
    }
}

/**
 * Single notification row; the card body and the close button report to separate callbacks.
 */
@Composable
fun NotificationCard(
    notification: DraretorNotification,
    onRead: () -> Unit,
    onAction: () -> Unit
) {
    // The icon and accent color come only from the notification type, never from its content.
    val style = getNotificationStyle(notification.notificationType)

    // Unread cards get a faint wash of the type color and a stronger border in it; read ones drop
    // back to the plain surface with a near-invisible outline.
    Surface(
        modifier = Modifier.fillMaxWidth().clickable { onAction() },
        shape = RoundedCornerShape(20.dp),
        color = if (notification.isRead) MaterialTheme.colorScheme.surface else style.color.copy(alpha = 0.05f),
        border = BorderStroke(1.dp, if (notification.isRead) MaterialTheme.colorScheme.outline.copy(alpha = 0.05f) else style.color.copy(alpha = 0.2f))
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(40.dp).clip(CircleShape).background(style.color.copy(alpha = 0.1f)), contentAlignment = Alignment.Center) {
                Icon(style.icon, null, tint = style.color, modifier = Modifier.size(24.dp))
            }
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(notification.displayTitle, fontWeight = FontWeight.Black, fontSize = 14.sp)
                // The message is capped at two lines with an ellipsis, while the title is not
                // limited.
                Text(notification.displayMessage, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, fontWeight = FontWeight.Bold, maxLines = 2, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
                // take(10) shows at most the first ten characters of the timestamp string; shorter
                // strings appear whole.
                Text(notification.timestamp.take(10), color = MaterialTheme.colorScheme.outline, fontSize = 10.sp, modifier = Modifier.padding(top = 4.dp))
            }
            // IconButton handles its own click, so tapping the close icon runs onRead and does not
            // also trigger the card's onAction.
            IconButton(onClick = onRead) {
                Icon(Icons.Outlined.Close, null, tint = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.size(16.dp))
            }
        }
    }
}

@Composable
fun getNotificationStyle(type: NotificationType): NotificationUIStyle {
    // Used as an expression with no else branch, so the when must cover every NotificationType
    // constant; adding one stops compilation until it gets a style here.
    return when (type) {
        NotificationType.NEW_CHAT_MESSAGE -> NotificationUIStyle(Icons.AutoMirrored.Outlined.Message, InfoBlue)
        NotificationType.ORDER_STATUS_CHANGED -> NotificationUIStyle(Icons.Outlined.LocalShipping, Color(0xFF8B5CF6))
        NotificationType.NEW_OFFER -> NotificationUIStyle(Icons.Outlined.Gavel, Color(0xFF6366F1))
        NotificationType.OFFER_ACCEPTED -> NotificationUIStyle(Icons.Outlined.CheckCircle, SuccessGreen)
        NotificationType.OFFER_REJECTED -> NotificationUIStyle(Icons.Outlined.Cancel, ErrorRed)
        NotificationType.REQUEST_EXPIRED -> NotificationUIStyle(Icons.Outlined.Close, ErrorRed)
        NotificationType.REQUEST_EXPIRY_WARNING -> NotificationUIStyle(Icons.Outlined.WarningAmber, WarningOrange)
        NotificationType.IMPORTANT_ANNOUNCEMENT -> NotificationUIStyle(Icons.Outlined.Campaign, Color(0xFFEC4899))
        NotificationType.SYSTEM_UPDATE -> NotificationUIStyle(Icons.Outlined.Dns, Color(0xFF64748B))
        NotificationType.PAYMENT_REFUND -> NotificationUIStyle(Icons.Outlined.Sync, Color(0xFF06B6D4))
        NotificationType.VERIFICATION_APPROVED -> NotificationUIStyle(Icons.Outlined.Verified, SuccessGreen)
        NotificationType.VERIFICATION_REJECTED -> NotificationUIStyle(Icons.Outlined.GppBad, ErrorRed)
        NotificationType.ORDER_PAID -> NotificationUIStyle(Icons.Outlined.Paid, SuccessGreen)
        NotificationType.WALLET_DEPOSIT -> NotificationUIStyle(Icons.Outlined.AccountBalance, SuccessGreen)
        NotificationType.WALLET_WITHDRAWAL -> NotificationUIStyle(Icons.Outlined.FileUpload, Color(0xFFF97316))
        NotificationType.NEW_PRODUCT_ORDER -> NotificationUIStyle(Icons.Outlined.Inventory2, SuccessGreen)
        NotificationType.REQUEST_VALIDITY_EXTENDED -> NotificationUIStyle(Icons.Outlined.TrendingUp, SuccessGreen)
    }
}

/**
 * The signed-in user's requests. Requests from all three lists are merged and kept when userId
 * matches either the current user's phone number or id; distinctBy keeps the first copy of each id,
 * so manufacturerRequests win over sellerRequests and myRequests.
 */
fun myRequestsOf(viewModel: MarketplaceViewModel, authViewModel: AuthViewModel): List<DraretorRequest> =
    (viewModel.manufacturerRequests + viewModel.sellerRequests + viewModel.myRequests)
        .filter { it.userId == authViewModel.currentUser?.phoneNumber || it.userId == authViewModel.currentUser?.id.toString() }
        .distinctBy { req -> req.id }

/**
 * The notifications screen the routes open: the top bar with its mark-all action
 * (NotificationScreenContent), and below it the validity card and the notifications, each of which
 * a swipe or a tap removes, a tap also opening what it links to (NotificationListContent).
 */
@Composable
fun NotificationsScreen(
    authViewModel: AuthViewModel,
    navController: NavHostController,
    marketplaceViewModel: MarketplaceViewModel
) {
    // Same merged, filtered request list as NotificationScreen, recomputed on each recomposition.
    val myRequests = myRequestsOf(marketplaceViewModel, authViewModel)
    // Refreshed once when the screen opens.
    LaunchedEffect(Unit) {
        marketplaceViewModel.refreshNotifications()
    }
    // The top bar calls the value NotificationScreenContent returns directly with the current
    // composer and a changed mask of 0. The body passes the Scaffold padding to the lambda
    // NotificationListContent returns.
    Scaffold(
        topBar = { NotificationScreenContent(navController, marketplaceViewModel).invoke(currentComposer, 0) },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        NotificationListContent(marketplaceViewModel, myRequests, navController).invoke(padding)
    }
}

/** Fixed slot contents of the notifications screen (NotificationScreenLambda1 to 4). */
internal object NotificationScreenSingletons {
    /**
     * Only the first is wrapped with composableLambdaInstance (tracking off); the others are plain
     * composable lambdas whose receivers limit them to lazy list items or row content.
     */
    val `lambda-1`: (Composer, Int) -> Any? = composableLambdaInstance(1183760521, false, @Composable { NotificationScreenLambda1() })
    val `lambda-2`: @Composable LazyItemScope.() -> Unit = { NotificationScreenLambda2() }
    val `lambda-3`: @Composable LazyItemScope.() -> Unit = { NotificationScreenLambda3() }
    val `lambda-4`: @Composable RowScope.() -> Unit = { NotificationScreenLambda4() }
}

/** The top bar's mark-all action (MarketplaceActionThunk). */
fun markAllAsRead(model: MarketplaceViewModel): Any {
    // Returns Unit typed as Any so this fits callers that expect a value-returning function; the
    // work itself is all in NotificationScreenContent.markAllAsRead.
    NotificationScreenContent.markAllAsRead(model)
    return Unit
}

/** The summary card's click (StateActionThunk): shows or hides its request lists. */
fun toggleExpanded(expanded: MutableState<Boolean>): Any {
    // Writing value flips the flag, and any composable reading this state recomposes, which opens
    // or closes the card's detail list.
    expanded.value = !expanded.value
    return Unit
}

/** The list builder ListRefreshLambda calls: NotificationListContent's summary card and rows. */
fun populateLazyColumn(
    myRequests: List<DraretorRequest>, viewModel: MarketplaceViewModel, navController: NavController,
    scope: androidx.compose.foundation.lazy.LazyListScope
): Any {
    // Fills the given LazyListScope by delegating to NotificationListContent, then returns Unit as
    // Any like the other thunks.
    NotificationListContent.populateLazyColumn(myRequests, viewModel, navController, scope)
    return Unit
}

// Recomposition bridges of the Java lambda classes (see runComposable).

fun renderNotificationScreen(
    navController: NavController, authViewModel: AuthViewModel, marketplaceViewModel: MarketplaceViewModel,
    changed: Int, composer: Composer, flags: Int
): Any = runComposable(composer, changed) { NotificationsScreen(authViewModel, navController as NavHostController, marketplaceViewModel) }

/**
 * Each bridge hands its composer and changed mask to runComposable and calls the matching
 * composable inside it with its own arguments.
 */
fun invokeRequestValiditySummaryCard(requests: List<DraretorRequest>, viewModel: MarketplaceViewModel, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { RequestValiditySummaryCard(requests, viewModel) }

/**
 * JvmName changes only the name JVM callers see; Kotlin callers still use
 * recomposeRequestStatusCard.
 */
@JvmName("a")
fun recomposeRequestStatusCard(request: DraretorRequest, viewModel: MarketplaceViewModel, onClick: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { RequestStatusCard(request, viewModel, onClick) }

/**
 * Like the bridge above, this fixes the JVM-visible name while Kotlin keeps
 * recomposeNotificationCard.
 */
@JvmName("b")
fun recomposeNotificationCard(notification: DraretorNotification, onRead: () -> Unit, onAction: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { NotificationCard(notification, onRead, onAction) }
