/*
 * Supplies the content of a swipeable notification row: it builds two cached callbacks and passes
 * them, with the notification, to NotificationCard. Both callbacks delete the notification through
 * the view model. The click callback then navigates to a route chosen by notification type and
 * relatedId. Each callback is stored in the composition and rebuilt only when h reports one of its
 * captured objects as changed or the slot holds the O.l_2.a marker, so the card receives the same
 * lambda instances across recompositions.
 */
package com.draretor.app

import O.*
import x1.*
import O.m_2
import android.util.Log
import androidx.compose.foundation.layout.RowScope
import androidx.navigation.NavController

class SwipeNotificationContent(
    private val notification: DraretorNotification,
    private val viewModel: MarketplaceViewModel,
    private val navController: NavController
) : Function3<RowScope, m_2, Int, Unit> {
    override fun invoke(swipeScope: RowScope, composer: m_2, changed: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((changed and 0x11) == 16) {
            val skipComposer = composer as O.q_2
            if (skipComposer.D()) {
                skipComposer.Q()
                return
            }
        }
        val composerImpl = composer as O.q_2
        composerImpl.W(651276060)
        // The non-short-circuit or makes h run for every captured object on each pass, even after
        // an earlier one already returned true.
        val readChanged = composerImpl.h(viewModel) or composerImpl.h(notification)
        val cachedOnRead = composerImpl.M()
        val empty = O.l_2.a
        val onRead: () -> Unit
        if (readChanged || cachedOnRead == empty) {
            onRead = { viewModel.deleteNotification(notification.id) }
            composerImpl.g0(onRead)
        } else {
            @Suppress("UNCHECKED_CAST")
            onRead = cachedOnRead as () -> Unit
        }
        composerImpl.q(false)
        composerImpl.W(651285835)
        // The click callback also captures navController, so it is checked here as well as in the
        // read callback's test.
        val clickChanged = composerImpl.h(viewModel) or composerImpl.h(notification) or composerImpl.h(navController)
        val cachedOnClick = composerImpl.M()
        val onClick: () -> Unit
        if (clickChanged || cachedOnClick == empty) {
            // The deletion runs first and outside the try, so it still happens when navigation
            // fails or is skipped.
            onClick = {
                viewModel.deleteNotification(notification.id)
                try {
                    // A null or blank relatedId skips all navigation; the notification is still
                    // deleted.
                    if (!notification.relatedId.isNullOrBlank()) {
                        when (notification.notificationType) {
                            // Routes join a fixed prefix with relatedId; for example, NEW_OFFER
                            // with relatedId "42" goes to "request_proposals/42".
                            NotificationType.NEW_OFFER -> NavController.n(
                                navController, "request_proposals/${notification.relatedId}", null, 6
                            )
                            NotificationType.OFFER_ACCEPTED,
                            NotificationType.OFFER_REJECTED -> NavController.n(
                                navController, "offer_detail/${notification.relatedId}", null, 6
                            )
                            NotificationType.ORDER_STATUS_CHANGED,
                            NotificationType.NEW_PRODUCT_ORDER -> {
                                val meta = notification.metaData
                                // Product routing needs both screen equal to "product_detail" and
                                // a screen_id key; otherwise these two types fall back to the
                                // order route built from relatedId.
                                if (meta != null && meta["screen"] == "product_detail"
                                    && meta.containsKey("screen_id")
                                ) {
                                    // The id is parsed through toString and Double before Long, so
                                    // 12.0 becomes 12 and gives "product_detail/12"; a null or
                                    // non-numeric value becomes 0, giving "product_detail/0".
                                    val pid: Long = meta["screen_id"]?.toString()?.toDoubleOrNull()?.toLong() ?: 0L
                                    NavController.n(navController, "product_detail/$pid", null, 6)
                                } else {
                                    NavController.n(navController, "order_detail/${notification.relatedId}", null, 6)
                                }
                            }
                            NotificationType.NEW_CHAT_MESSAGE -> NavController.n(
                                navController, "chat_detail/${notification.relatedId}", null, 6
                            )
                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    // Any exception thrown while building or following a route is logged with its
                    // message and does not leave the click handler.
                    Log.e("DRARETOR_DEBUG", "Nav Error: ${e.message}")
                }
            }
            composerImpl.g0(onClick)
        } else {
            @Suppress("UNCHECKED_CAST")
            onClick = cachedOnClick as () -> Unit
        }
        composerImpl.q(false)
        // The card receives the cached instances, so it sees new lambdas only when one of the
        // checked inputs changed.
        runComposable(composerImpl, 0) { NotificationCard(notification, onRead, onClick) }
    }
}
