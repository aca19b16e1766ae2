package com.draretor.app

import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performSemanticsAction

// Steps the job tests of search, notifications, tickets, about and rules share (with
// OffersTestSupport's shows, waitFor, call and navController).

/**
 * Clicks the last node showing exactly [text] (an open sheet's or dialog's rather than the screen's
 * behind it) through its click action: a touch would start a ripple, whose animator outlives a screen
 * the click leaves and keeps the next test's dialogs from getting idle.
 */
fun ComposeTestRule.click(text: String) {
    waitFor(text)
    onAllNodesWithText(text).onLast().tap()
}

/** The node's click action, without a touch (see click). */
fun SemanticsNodeInteraction.tap() = performSemanticsAction(SemanticsActions.OnClick)

/** Opens [route] in the app's own NavController, as a menu entry of the app would. */
fun AndroidComposeTestRule<*, MainActivity>.openRoute(route: String) {
    waitUntil(15_000) { activity.navController() != null }
    runOnUiThread { activity.navController()!!.navigate(route) }
}

/** Signs [mobile] in (ServerRule.signIn) after the server starts and before MainActivity does. */
class SignedIn(private val server: ServerRule, private val mobile: String) : org.junit.rules.ExternalResource() {
    lateinit var token: String

    override fun before() {
        token = server.signIn(mobile)
    }
}
