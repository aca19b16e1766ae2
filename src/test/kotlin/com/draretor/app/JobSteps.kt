package com.draretor.app

import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performSemanticsAction

// Steps the job tests of search, notifications, tickets, about and rules share (with
// OffersTestSupport's shows, waitFor, call and navController, and ProductSteps' click).

/** The node's click action, without a touch (a touch starts a ripple). */
fun SemanticsNodeInteraction.tap() = performSemanticsAction(SemanticsActions.OnClick)

/**
 * Taps the last node showing exactly [text] (an open sheet's or dialog's rather than the screen's
 * behind it), as ProductSteps' click does, through its click action.
 */
fun ComposeTestRule.tapText(text: String) {
    waitFor(text)
    onAllNodesWithText(text).onLast().tap()
}

/** Opens [route] in the app's own NavController, as a menu entry of the app would. */
fun AndroidComposeTestRule<*, MainActivity>.openRoute(route: String) {
    waitUntil(30_000) { activity.navController() != null }
    runOnUiThread { activity.navController()!!.navigate(route) }
}
