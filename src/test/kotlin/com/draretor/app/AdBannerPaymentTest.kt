/*
 * Opens the banner screen as a seed user through launchAt, pays one of two approved banners from
 * the wallet and has the other refused. It then checks the result on the server itself, with call
 * and a token from tokenOf, rather than trusting what the screen shows.
 */
package com.draretor.app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * From MainActivity: of the two approved banners of 09120000004 (wallet 8,000,000), the
 * 9,000,000 plan is refused with the top-up dialog and the 1,500,000 plan is paid and goes live.
 */
@RunWith(RobolectricTestRunner::class)
class AdBannerPaymentTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    /**
     * The server is the outer rule, so it is up before the compose rule starts and still up while
     * compose tears down.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun anApprovedBannerIsPaidFromTheWalletAndAnUnaffordableOneIsRefused() {
        val token = server.tokenOf("09120000004")
        server.launchAt(compose, "09120000004", Screen.AdBanners.route).use {
            // Both pay buttons must be shown before clicking, so that onFirst and onLast pick
            // different banners.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("پرداخت").fetchSemanticsNodes().size == 2 }
            // Newest first: the 9,000,000 plan's banner.
            compose.onAllNodesWithText("پرداخت").onFirst().performClick()
            compose.waitFor("بودجه ناکافی")
            compose.click("فعلاً نه")
            // The next click waits until the dialog has gone, so it lands on the list rather than
            // on the dialog.
            compose.waitFor("بودجه ناکافی", present = false)
            compose.onAllNodesWithText("پرداخت").onLast().performClick()
            compose.waitFor("فعال")
            assertEquals("پرداخت با موفقیت انجام شد.", ShadowToast.getTextOfLatestToast())
        }
        // Worked number: 8,000,000 − 1,500,000 = 6,500,000, so the refused plan took nothing from
        // the wallet.
        assertEquals(6_500_000L, server.call("GET", "wallet", token)["data"].asJsonObject["balance"].asLong)
        // Fetched with no token, as any visitor sees the banners; only the paid one should be
        // live.
        val live = server.call("GET", "banners", null)["data"].asJsonArray.map { it.asJsonObject["title"].asString }
        assertEquals(true, "حراج پاییزه بوتیک محمدی" in live && "پوشاک زمستانی بوتیک محمدی" !in live)
    }
}
