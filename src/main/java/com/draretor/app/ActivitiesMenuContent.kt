/*
 * Renders three profile menu rows (requests, offers and saved items). Each row passes an icon, a
 * label and a click lambda to invokeProfileMenuItem, and the lambda navigates navController to the
 * matching Screen route. The class is a function object taking a ColumnScope, an O.m_2? and a
 * changed mask, so ActivitiesSection can hand it to W.b_2.c as a block. Every row runs the same
 * sequence before it is emitted: W with a fixed key, h on navController, M, an optional g0 of a
 * fresh lambda, then q(false).
 */
package com.draretor.app

import O.*
import x1.n
import androidx.compose.foundation.layout.ColumnScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController

internal class ActivitiesMenuContent(
    private val navController: NavHostController
) : (ColumnScope, O.m_2?, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: O.m_2?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        val requestsIcon = M2.a.l()
        val composerImpl2 = composer as O.q_2
        composerImpl2.W(-752821871)
        val requestsInvalidate = composerImpl2.h(navController)
        val requestsController = navController
        // Each click handler is remembered and recreated when the nav controller changes
        var requestsClick = composerImpl2.M()
        val empty = O.l_2.a
        // A new lambda is built and stored through g0 when h returns true for navController or
        // when the slot read by M equals O.l_2.a. Otherwise the stored lambda is reused with the
        // controller it captured.
        if (requestsInvalidate || requestsClick == empty) {
            requestsClick = {
                NavController.n(requestsController, Screen.MyRequests.route, null, 6)
            }
            composerImpl2.g0(requestsClick)
        }
        val onRequestsClick = requestsClick as () -> Unit
        composerImpl2.q(false)
        invokeProfileMenuItem(
            "آگهی\u200cهای من",
            requestsIcon,
            0L,
            onRequestsClick,
            6,
            4,
            composerImpl2,
            0
        )
        val offersIcon = H.a.i()
        composerImpl2.W(-752815345)
        val offersInvalidate = composerImpl2.h(navController)
        val offersController = navController
        var offersClick = composerImpl2.M()
        if (offersInvalidate || offersClick == empty) {
            offersClick = {
                NavController.n(offersController, Screen.MyOffers.route, null, 6)
            }
            composerImpl2.g0(offersClick)
        }
        val onOffersClick = offersClick as () -> Unit
        composerImpl2.q(false)
        invokeProfileMenuItem(
            "پیشنهادهای ارسالی",
            offersIcon,
            0L,
            onOffersClick,
            6,
            4,
            composerImpl2,
            0
        )
        // Unlike the first two rows, which pass 0L, this row passes h0.u_2.f as its tint argument,
        // along with different trailing int arguments.
        val savedIcon = R1.b_2.h()
        val savedTint = h0.u_2.f
        composerImpl2.W(-752808271)
        val savedInvalidate = composerImpl2.h(navController)
        val savedController = navController
        var savedClick = composerImpl2.M()
        if (savedInvalidate || savedClick == empty) {
            savedClick = {
                NavController.n(savedController, Screen.SavedItems.route, null, 6)
            }
            composerImpl2.g0(savedClick)
        }
        val onSavedClick = savedClick as () -> Unit
        composerImpl2.q(false)
        invokeProfileMenuItem(
            "علاقه\u200cمندی\u200cها",
            savedIcon,
            savedTint,
            onSavedClick,
            390,
            0,
            composerImpl2,
            0
        )
    }
}
