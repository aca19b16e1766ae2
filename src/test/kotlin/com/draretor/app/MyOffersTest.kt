/*
 * Walks a producer's list of sent offers on MyOffers. The test checks both titles, both prices and
 * both statuses. It then opens a chat from the first card's first button and confirms the chat
 * exists on the server. After going back, it deletes the second offer through the confirm dialog.
 * The deletion is checked on screen, where the card is gone and the other remains, and on the
 * server.
 */
package com.draretor.app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My sent offers, from MainActivity signed in as a producer with two sent offers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class MyOffersTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun listsTheSentOffersOpensAChatAndDeletesOneAfterTheDialog() {
        server.launchAt(compose, "09120000003", Screen.MyOffers.route).use { scenario ->
            compose.waitFor("نیاز به پیراهن مردانه نخی")
            compose.waitFor("کیف پول چرمی برای فروشگاه")
            compose.waitFor(toman(380_000))
            compose.waitFor(toman(440_000))
            compose.waitFor("در انتظار بررسی")
            compose.waitFor("رد شده")

            // The first button of this card opens a chat. The chat screen shows the other party's
            // name.
            compose.onAllNodes(buttonsIn("نیاز به پیراهن مردانه نخی"), useUnmergedTree = true).onFirst().performClick()
            compose.waitFor("بوتیک محمدی")
            val chats = server.call("GET", "chats", server.tokenOf("09120000003"))["data"].asJsonArray
            // The chat must be tied to proposal 2, with user 4 as the other side.
            assertTrue(chats.any { it.asJsonObject["proposal_id"].asString == "2" && it.asJsonObject["other_user_id"].asString == "4" })
            // Pops back to the offer list so that the second card can be acted on.
            scenario.onActivity { it.navController()!!.popBackStack() }

            // The last button of this card starts the delete, which asks for confirmation before
            // anything is removed.
            compose.onAllNodes(buttonsIn("کیف پول چرمی برای فروشگاه"), useUnmergedTree = true).onLast().performClick()
            compose.waitFor("آیا از حذف این پیشنهاد اطمینان دارید؟")
            // onLast picks the dialog's confirm button, because the dialog's nodes come after the
            // screen behind it.
            compose.onAllNodesWithText("تایید").onLast().performClick()
            compose.waitFor("کیف پول چرمی برای فروشگاه", present = false)
            compose.waitFor("نیاز به پیراهن مردانه نخی")
            // The deleted card is offer 3. The server answers 404 only after its delete has gone
            // through, so the test polls for it.
            compose.waitUntil(30_000) { server.call("GET", "offers/3", server.tokenOf("09120000003"))["http"].asInt == 404 }
        }
    }
}
