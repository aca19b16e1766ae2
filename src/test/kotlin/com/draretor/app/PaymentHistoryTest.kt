/*
 * Checks that the payments screen lists a user's wallet charges. SignedIn signs in seed user
 * 09120000004 and charges 150,000 and then 250,000 before the activity starts. The test then opens
 * the payments route, expects both amounts with a success label each, and expects the pending tab
 * to be empty.
 */
package com.draretor.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The payments screen lists the user's wallet payments, as the server recorded them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class PaymentHistoryTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    private val user = SignedIn(server, "09120000004") {
        chargeWallet(150_000)
        chargeWallet(250_000)
    }
    /**
     * createAndroidComposeRule launches MainActivity, so it sits innermost: the sign-in and both
     * charges are in place before the activity starts.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(user).around(compose)

    @Test
    fun paymentsListTheWalletCharges() {
        compose.open("payments")
        compose.waitFor("مدیریت پرداخت‌ها")
        compose.waitFor("250,000 تومان")
        compose.waitFor("150,000 تومان")
        // Exactly two success labels, one for each charge.
        check(compose.onAllNodesWithText("موفق").fetchSemanticsNodes().size == 2)
        compose.click("در انتظار پرداخت")
        compose.waitFor("پرداخت در انتظاری وجود ندارد.")
    }
}
