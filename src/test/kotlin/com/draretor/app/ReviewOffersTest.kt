/*
 * Drives the offer review on request 2 from its owner's side. beforeLaunch signs in two producers
 * in turn and sends one offer from each through the repository, for 120 and 80 pairs. The test
 * then opens the request, accepts the first listed offer and rejects the other. Finally it checks
 * the statuses the server holds and the quantity the request counts as fulfilled.
 */
package com.draretor.app

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From MainActivity: the owner of a bulk request accepts one of its offers and rejects another. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ReviewOffersTest : RequestJobTest("09120000002") {
    /** Two producers offer on seed request 2 (200 pairs of sports shoes) through the app's API. */
    override fun beforeLaunch() {
        // Each signIn replaces the stored token, so the following proposal is sent as that
        // producer.
        for ((mobile, quantity) in listOf("09120000001" to 120, "09120000003" to 80)) {
            server.signIn(mobile)
            runBlocking { repository.sendLegacyProposal("2", 1_400_000L, null, quantity, "کفش ورزشی طبق نمونه", "۱۰ روز", null, 10, emptyList()) }
        }
    }

    @Test
    fun theOwnerAcceptsOneOfferAndRejectsAnother() {
        click("فروشندگان")
        click("خرید ۲۰۰ جفت کفش ورزشی")
        waitFor("پیشنهادهای دریافتی")
        waitFor("تولیدی کیف رضایی")
        waitFor("کارگاه پوشاک کریمی")

        // Index 0 is the first offer in the list; the server check below shows that it is proposer
        // 3's offer of 80 pairs.
        compose.onAllNodesWithText("انتخاب فروشنده")[0].performClick()
        waitFor("پذیرفته شده")
        click("رد کردن")
        waitFor("رد شده")
        // Once the pending label is gone, neither offer is left unreviewed.
        waitFor("در انتظار بررسی", present = false)

        serverHolds { getRequestProposals("2").associate { it.proposerId to it.status } == mapOf(3L to "accepted", 1L to "rejected") }
        // 80 is the accepted offer's quantity; the rejected 120 pairs are not counted.
        assertEquals(80, runBlocking { repository.getRequestDetails("2") }.fulfilledQuantity)
    }
}
