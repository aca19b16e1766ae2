package com.draretor.app

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Notifications, from MainActivity signed in as the seed producer, whose two notifications
 * are unread: the home bell shows the count and opens the list; a swipe let go too soon keeps the
 * card; the top bar's action marks them read, a card's close button deletes one and a tap removes
 * the other and opens what it links to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class NotificationsTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(SignedIn(server, "09120000001")).around(compose)

    @Test
    fun listMarkAllReadDeleteAndOpen() {
        val token = server.tokenOf("09120000001")
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("2") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("2") and hasClickAction()).onFirst().tap()
        compose.waitFor("پیشنهاد شما پذیرفته شد")
        compose.waitFor("سفارش ۱ در انتظار تایید خریدار است.")

        // A swipe let go before the threshold settles back and deletes nothing.
        compose.onNodeWithText("پیشنهاد شما پذیرفته شد").performTouchInput { swipe(center, center + Offset(30f, 0f), 1_500) }
        assertEquals(2, unread(token))
        markAllRead()
        compose.waitUntil(30_000) { unread(token) == 0 }
        assertEquals(2, notifications(token))

        compose.onAllNodes(buttonsIn("سفارش جدید"), useUnmergedTree = true).onFirst().tap()
        compose.waitUntil(30_000) { notifications(token) == 1 }
        // A refresh the screen started may land after the removal and show the card again: reopened, it lists the server's.
        compose.openRoute("notifications")
        compose.waitFor("سفارش جدید", present = false)

        compose.tapText("پیشنهاد شما پذیرفته شد")
        compose.waitUntil(30_000) { notifications(token) == 0 }
        compose.waitFor("کیف پول چرم گاوی با دوخت دستی")
    }

    private fun unread(token: String) = server.call("GET", "notifications/unread-count", token)["data"].asJsonObject["count"].asInt

    private fun notifications(token: String) = server.call("GET", "notifications", token)["data"].asJsonObject["total"].asInt

    /** The mark-all action: the top bar's button beside back, the one of the two without a description. */
    private fun markAllRead() {
        val clickable = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        val bar = clickable.filter { it.boundsInRoot.top == clickable.minOf { n -> n.boundsInRoot.top } }
        val action = bar.single { SemanticsProperties.ContentDescription !in it.config }
        compose.onNode(SemanticsMatcher("the mark-all action") { it.id == action.id }).tap()
    }
}
