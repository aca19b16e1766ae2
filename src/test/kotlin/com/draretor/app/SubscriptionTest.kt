package com.draretor.app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From MainActivity: the gold plan is chosen over the preselected silver one and paid from the wallet. */
@RunWith(RobolectricTestRunner::class)
// Tall enough that the plans and the pay button all show without scrolling.
@Config(qualifiers = "w320dp-h1400dp")
class SubscriptionTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun theChosenPlanIsPaidFromTheWallet() {
        server.launchAt(compose, "09120000003", Screen.Subscription.route).use {
            compose.waitFor(toman(350_000) + " / ماهانه")
            compose.click("اشتراک طلایی")
            compose.click("تایید و پرداخت")
            // The screen closes once the plan is taken.
            compose.waitFor("ارتقای حساب کاربری", present = false)
        }
        val token = server.tokenOf("09120000003")
        assertEquals("gold", server.call("GET", "auth/user", token)["data"].asJsonObject["subscription_plan"].asString)
        // 6,000,000 less the gold plan's 750,000.
        assertEquals(5_250_000L, server.call("GET", "wallet", token)["data"].asJsonObject["balance"].asLong)
    }
}
