package com.draretor.app

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Price negotiation, from MainActivity: the proposer proposes a price, the receiver confirms it.
 * Robolectric's default screen: on larger ones a text field in a platform-width dialog never lets
 * Compose get idle here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class NegotiationTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private fun click(text: String) {
        compose.waitFor(text)
        compose.onAllNodesWithText(text, useUnmergedTree = true).onLast().performClick()
    }

    @Test
    fun aProposedPriceWithANoteIsConfirmedAndBecomesTheAgreedPrice() {
        server.launchAt(compose, "09120000003", "offer_detail/2").use {
            compose.waitFor("جزئیات پیشنهاد")
            // The title shows at once; the offer's list comes once the offer has loaded.
            compose.waitUntil(30_000) { compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(Screen.Negotiation.title))
            click(Screen.Negotiation.title)
            compose.waitFor("قیمت اولیه: 380000 تومان")
            click("پیشنهاد قیمت")
            compose.waitFor("قیمت پیشنهادی جدید")
            compose.onNode(hasSetTextAction() and hasText("قیمت پیشنهادی جدید")).performTextInput("۳۵۰۰۰۰")
            compose.onNode(hasSetTextAction() and hasText("توضیحات")).performTextInput("با ارسال رایگان")
            click("ارسال")
            compose.waitFor("قیمت پیشنهادی جدید", present = false)
        }
        server.launchAt(compose, "09120000004", "negotiation/2").use { scenario ->
            compose.waitFor("قیمت پیشنهادی: 350000 تومان")
            compose.waitFor("با ارسال رایگان")
            click("تایید قیمت")
            val token = server.tokenOf("09120000003")
            compose.waitUntil(30_000) { server.call("GET", "offers/2", token)["data"].asJsonObject["final_price"].asLong == 350_000L }
            // The confirmation reloads the user's own offers, which drops the stale copy of this one.
            compose.waitUntil(30_000) {
                var stale = true
                scenario.onActivity { stale = ViewModelProvider(it)[MarketplaceViewModel::class.java].offers.any { o -> o.id == "2" } }
                !stale
            }
            scenario.onActivity { it.navController()!!.navigate("negotiation/2") }
            compose.waitFor("قیمت نهایی توافق شده: 350000 تومان")
            compose.waitFor("تایید شده")
        }
    }
}
