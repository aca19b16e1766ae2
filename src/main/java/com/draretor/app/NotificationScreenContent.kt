/*
 * Composes the notification screen's top bar through recomposeDraretorTopBar, passing a fixed
 * title string, a back callback and an actions slot. The back callback is stored in the
 * composition and rebuilt only when h(navController) returns true or the slot holds the O.l_2.a
 * marker. Each time the actions slot runs, it reads the view model's notifications. When at least
 * one is unread, it adds an action built from a cached callback and the shared content
 * NotificationScreenSingletons.`lambda-1`. The companion functions hold the two actions, and the
 * stored lambdas only forward to them.
 */
package com.draretor.app

import O.*
import x1.*
import O.m_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.draretor.app.ui.recomposeDraretorTopBar
import androidx.navigation.NavHostController

class NotificationScreenContent(
    private val navController: NavHostController,
    private val viewModel: MarketplaceViewModel
) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((changed and 3) == 2) {
            val skipComposer = composer as O.q_2
            if (skipComposer.D()) {
                skipComposer.Q()
                return
            }
        }
        val composerImpl = composer as O.q_2
        composerImpl.W(-187717085)
        // The back lambda captures only navController, so the controller is the only input checked
        // before reusing it.
        val navChanged = composerImpl.h(navController)
        val cachedOnBack = composerImpl.M()
        val onBack: () -> Unit
        if (navChanged || cachedOnBack == O.l_2.a) {
            onBack = { navigateBack(navController) }
            composerImpl.g0(onBack)
        } else {
            @Suppress("UNCHECKED_CAST")
            onBack = cachedOnBack as () -> Unit
        }
        composerImpl.q(false)
        // The title is a fixed escaped string. The two zeros after the actions slot and the
        // trailing 0 are passed as flags unchanged.
        recomposeDraretorTopBar(
            "\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627",
            onBack,
            // A plain lambda: a composable lambda instance fails the arity check of this slot's cast.
            (actions@{ topBarScope: RowScope, actionsComposer: m_2, actionsChanged: Int ->
                if ((actionsChanged and 0x11) == 16) {
                    val skipComposer = actionsComposer as O.q_2
                    if (skipComposer.D()) {
                        skipComposer.Q()
                        return@actions
                    }
                }
                // The notifications are read inside the actions slot, so the action appears or
                // disappears when this slot is composed again, not when the whole screen is.
                val notifications = viewModel.notifications
                // The "mark all as read" action is shown only while something is unread.
                if (notifications.any { !it.isRead }) {
                    val actionsComposerImpl = actionsComposer as O.q_2
                    actionsComposerImpl.W(761333196)
                    // The mark-all callback captures viewModel, so that is the only input tested
                    // before the stored instance is reused.
                    val viewModelChanged = actionsComposerImpl.h(viewModel)
                    val cachedOnMarkAllRead = actionsComposerImpl.M()
                    val onMarkAllRead: () -> Unit
                    if (viewModelChanged || cachedOnMarkAllRead == O.l_2.a) {
                        onMarkAllRead = { markAllAsRead(viewModel) }
                        actionsComposerImpl.g0(onMarkAllRead)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        onMarkAllRead = cachedOnMarkAllRead as () -> Unit
                    }
                    actionsComposerImpl.q(false)
                    // The click target and the shared content go into the first and sixth slots;
                    // 196608 and 30 are the flag values this call site passes.
                    K.y1_2.g(
                        onMarkAllRead, null, false, null, null,
                        NotificationScreenSingletons.`lambda-1`,
                        actionsComposerImpl, 196608, 30
                    )
                }
            } as Any) as @Composable RowScope.() -> Unit,
            0,
            0,
            composerImpl,
            0
        )
    }

    companion object {
        fun navigateBack(navController: NavHostController) {
            // Calls o() on the controller and ignores whatever it returns.
            navController.o()
        }

        fun markAllAsRead(model: MarketplaceViewModel) {
            // Marks all notifications as read through the view model, which holds that state.
            model.markAllNotificationsAsRead()
        }
    }
}
