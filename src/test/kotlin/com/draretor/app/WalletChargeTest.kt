package com.draretor.app

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The wallet is charged twice from its screen; the balance the server keeps is the sum. A withdrawal is asked for. */
@RunWith(RobolectricTestRunner::class)
// At most 320dp wide: wider, Robolectric measures a dialog at the platform dialog width and then
// wider on every pass, and a text field in it never lets Compose get idle.
@Config(qualifiers = "w320dp-h1400dp")
class WalletChargeTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(SignedIn(server, "09120000004")).around(compose)

    private fun charge(amount: String) {
        compose.open("wallet")
        compose.waitFor("موجودی کل")
        compose.click("شارژ کیف پول")
        compose.waitFor("مبلغ مورد نظر را به تومان وارد کنید:")
        // With the amount empty, the dialog offers no confirm.
        compose.onAllNodesWithText("پرداخت و شارژ").onLast().assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput(amount)
        compose.onAllNodesWithText("پرداخت و شارژ").onLast().assertIsEnabled()
        compose.click("پرداخت و شارژ")
        // A successful charge toasts and leaves the wallet.
        compose.waitFor("موجودی کل", present = false)
        assertEquals("کیف پول با موفقیت شارژ شد.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun twoChargesAddToTheBalance() {
        charge("150000")
        charge("۲۵۰۰۰۰")
        compose.open("wallet")
        compose.waitFor("8,400,000 تومان")
    }

    @Test
    fun theWithdrawalDialogClosesOnCancelAndOnConfirm() {
        compose.open("wallet")
        compose.click("برداشت وجه")
        compose.waitFor("حداکثر مبلغ قابل برداشت")
        compose.click("انصراف")
        compose.waitFor("حداکثر مبلغ قابل برداشت", present = false)
        compose.click("برداشت وجه")
        compose.onNode(hasSetTextAction() and hasText("مبلغ برداشت (تومان)")).performTextInput("1000")
        compose.onNode(hasSetTextAction() and hasText("شماره شبا")).performTextInput("120170000000123456789012")
        // Without the account holder's name, the dialog offers no confirm.
        compose.onAllNodesWithText("ثبت و ارسال").onLast().assertIsNotEnabled()
        compose.onNode(hasSetTextAction() and hasText("نام صاحب حساب")).performTextInput("مریم احمدی")
        compose.click("ثبت و ارسال")
        compose.waitFor("حداکثر مبلغ قابل برداشت", present = false)
    }
}
