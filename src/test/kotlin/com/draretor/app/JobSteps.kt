package com.draretor.app

import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performSemanticsAction

// Steps the job tests of search, notifications, tickets, about and rules share (with
// OffersTestSupport's shows, waitFor, call and navController, and ProductSteps' click).

/** The node's click action, without a touch (a touch starts a ripple). */
fun SemanticsNodeInteraction.tap() = performSemanticsAction(SemanticsActions.OnClick)

/** Opens [route] in the app's own NavController, as a menu entry of the app would. */
fun AndroidComposeTestRule<*, MainActivity>.openRoute(route: String) {
    waitUntil(30_000) { activity.navController() != null }
    runOnUiThread { activity.navController()!!.navigate(route) }
}
