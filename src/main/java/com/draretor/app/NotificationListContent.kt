/*
 * Builds the notifications screen body: an empty state when there are no notifications and no user
 * requests, otherwise a padded lazy column. The companion's populateLazyColumn fills that column
 * in a fixed order. It first adds the request validity summary card and a following header item
 * when requests exist. It then adds another header and one swipeable row per notification, keyed
 * by notification id. Each row is drawn by a shared NotificationItemContent, and content types are
 * routed through NotificationItemTypeSelector.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.draretor.app.ui.EmptyState

internal class NotificationListContent(
    private val viewModel: MarketplaceViewModel,
    private val myRequests: List<DraretorRequest>,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Both lists must be empty to show the empty state. For example, one request with no
        // notifications still takes the list branch and shows only the summary section.
        if (viewModel.notifications.isEmpty() && myRequests.isEmpty()) {
            // The icon vector is built once and kept in the shared cache field.
            val icon = H.a.s ?: ImageVector.Builder(
                name = "Outlined.NotificationsNone",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false
            ).addPath(
                pathData = PathBuilder().apply {
                    moveTo(12f, 22f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    horizontalLineToRelative(-4f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    close()
                    moveTo(18f, 16f)
                    verticalLineToRelative(-5f)
                    curveToRelative(0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f)
                    lineTo(13.5f, 4f)
                    curveToRelative(0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                    reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
                    verticalLineToRelative(0.68f)
                    curveTo(7.64f, 5.36f, 6f, 7.92f, 6f, 11f)
                    verticalLineToRelative(5f)
                    lineToRelative(-2f, 2f)
                    verticalLineToRelative(1f)
                    horizontalLineToRelative(16f)
                    verticalLineToRelative(-1f)
                    lineToRelative(-2f, -2f)
                    close()
                    moveTo(16f, 17f)
                    lineTo(8f, 17f)
                    verticalLineToRelative(-6f)
                    curveToRelative(0f, -2.48f, 1.51f, -4.5f, 4f, -4.5f)
                    reflectiveCurveToRelative(4f, 2.02f, 4f, 4.5f)
                    verticalLineToRelative(6f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(Color.Black)
            ).build().also { H.a.s = it }
            // The Persian message reads as "you have no notifications yet" and is shown with the
            // outlined icon built above.
            EmptyState("هنوز هیچ اعلانی ندارید.", icon = icon)
        } else {
            // The caller's paddingValues go on the modifier, while contentPadding adds 16.dp
            // inside the scrollable area and spacedBy puts 16.dp between consecutive items.
            LazyColumn(
                Modifier.fillMaxSize().padding(paddingValues),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                populateLazyColumn(myRequests, viewModel, navController, this)
            }
        }
    }

    companion object {
        /**
         * Used as the lazy key so Compose tracks rows by id across inserts and deletions.
         * LazyColumn requires keys to be unique, so duplicate ids would fail at runtime.
         */
        fun notificationKey(it: DraretorNotification) = it.id

        /**
         * Takes the LazyListScope explicitly so the LazyColumn content lambda can delegate to it.
         */
        fun populateLazyColumn(
            myRequests: List<DraretorRequest>,
            viewModel: MarketplaceViewModel,
            navController: NavController,
            scope: LazyListScope
        ) {
            if (myRequests.isNotEmpty()) {
                scope.item { RequestValiditySummaryCard(myRequests, viewModel) }
                // This singleton item sits directly after the summary card and appears only when
                // there are requests.
                scope.item(content = NotificationScreenSingletons.`lambda-2`)
            }
            if (viewModel.notifications.isNotEmpty()) {
                scope.item(content = NotificationScreenSingletons.`lambda-3`)
                // Read once into a local, so the count, key, contentType and row content all index
                // the same list instance for this pass.
                val notifications = viewModel.notifications
                val itemContent = NotificationItemContent(notifications, viewModel, navController)
                scope.items(
                    count = notifications.size,
                    key = { index -> notificationKey(notifications[index]) },
                    contentType = NotificationItemTypeSelector({ null }, notifications),
                    itemContent = { index -> itemContent(this, index) }
                )
            }
        }
    }
}
