/*
 * Takes orders through their steps across separate MainActivity sessions, relaunched with launchAt
 * as whichever user owns each step. In the online test, the buyer confirms and pays from the
 * wallet, the manufacturer records a shipment, and the buyer marks delivery, rates and completes.
 * The cash-on-delivery test goes from confirmation to cancellation and deletion. UI steps wait on
 * shown status text. Outcomes are read from the server's JSON with tokens from tokenOf, including
 * wallet balances around the escrow.
 */
package com.draretor.app

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * From MainActivity: the buyer (09120000002) and the manufacturer (09120000001) take an order
 * from an accepted offer through each step, each seeing only their own step's button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h1400dp")
class OrderLifecycleTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private val buyer = "09120000002"
    private val maker = "09120000001"

    /**
     * Reads an order's data as the given token's user. The tests always pass the buyer's token.
     */
    private fun order(id: String, token: String) = server.call("GET", "orders/$id", token)["data"].asJsonObject

    private fun balance(token: String) = server.call("GET", "wallet", token)["data"].asJsonObject["balance"].asLong

    /** The buyer confirms the order in the dialog with the given payment choice and an address. */
    private fun confirm(method: String) {
        compose.click("تأیید سفارش و اطلاعات ارسال")
        compose.waitFor("انتخاب نوع پرداخت:")
        compose.onNode(hasSetTextAction() and hasText("آدرس کامل")).performTextInput("تهران، خیابان انقلاب، پلاک ۱۲")
        // With an address typed but no payment choice made, the final button stays off, so picking
        // a method is required.
        compose.onAllNodesWithText("تأیید و ثبت نهایی").onLast().assertIsNotEnabled()
        compose.click(method)
        compose.click("تأیید و ثبت نهایی")
        // The dialog counts as closed once its payment heading is gone.
        compose.waitFor("انتخاب نوع پرداخت:", present = false)
    }

    @Test
    fun anOnlineOrderIsPaidFromTheWalletShippedDeliveredRatedAndCompleted() {
        val buyerToken = server.tokenOf(buyer)
        // The 40,000,000 charge, added to the seed balance of 4,000,000, covers the 42,000,000
        // order.
        server.call("POST", "wallet/charge", buyerToken, """{"amount":40000000}""")
        server.launchAt(compose, buyer, "order_detail/1").use {
            confirm("پرداخت آنلاین")
            // Choosing online payment leaves the order awaiting payment. The screen shows the
            // status as its raw value.
            compose.waitFor("pending_payment")
            compose.click("پرداخت آنلاین امن نمونه")
            // The server is polled until payment has moved the order on to preparing.
            compose.waitUntil(30_000) { order("1", buyerToken)["status"].asString == "preparing" }
            // 4,000,000 + 40,000,000 less the order's 42,000,000, held until the order completes.
            assertEquals(2_000_000L, balance(buyerToken))
        }
        // use closed the buyer's scenario, so the manufacturer gets a fresh activity and a fresh
        // sign-in.
        server.launchAt(compose, maker, "order_detail/1").use {
            compose.waitFor("preparing")
            // The manufacturer is not offered the payment button.
            assertFalse(compose.shows("پرداخت آنلاین امن نمونه"))
            compose.click("ثبت اطلاعات ارسال کالا")
            compose.waitFor("انصراف")
            // The first text field is the tracking code.
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("TPX-4521")
            // The fields are the tracking code, the package count, the weight and a note.
            compose.onAllNodes(hasSetTextAction())[2].performTextInput("12 kg")
            compose.click("تأیید")
            compose.waitFor("shipped")
            // The weight reaches the server exactly as typed.
            assertEquals("12 kg", order("1", buyerToken)["shipments"].asJsonArray[0].asJsonObject["weight"].asString)
            // Only the buyer sees the delivery confirmation.
            assertFalse(compose.shows("کالا را تحویل گرفتم"))
        }
        server.launchAt(compose, buyer, "order_detail/1").use {
            compose.click("کالا را تحویل گرفتم")
            compose.waitFor("delivered")
            // Before rating, completion is refused: the button is off and says why.
            compose.onAllNodesWithText("تکمیل نهایی سفارش").onLast().assertIsNotEnabled()
            compose.waitFor("لطفاً برای تکمیل نهایی ابتدا به این معامله امتیاز دهید.")
            compose.click("ثبت امتیاز")
            // The order reloads rated, and completion is offered.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("تکمیل نهایی سفارش") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            assertFalse(compose.shows("لطفاً برای تکمیل نهایی ابتدا به این معامله امتیاز دهید."))
            compose.click("تکمیل نهایی سفارش")
            compose.waitFor("خرید مجدد این کالا")
            // Completion announces itself with a toast.
            assertEquals("سفارش با موفقیت تکمیل شد", ShadowToast.getTextOfLatestToast())
        }
        // The escrow went to the manufacturer: 2,000,000 + 42,000,000.
        assertEquals(44_000_000L, balance(server.tokenOf(maker)))
        // Checked after both sessions are closed, so this is the server's final state.
        assertEquals("completed", order("1", buyerToken)["status"].asString)
    }

    @Test
    fun aCashOnDeliveryOrderSkipsPaymentAndACancelledOrderIsDeleted() {
        val buyerToken = server.tokenOf(buyer)
        // The order of the accepted offer 4, made as the app makes it.
        val id = server.call("POST", "orders", buyerToken, """{"offer_id":"4"}""")["data"].asJsonObject["id"].asString
        server.launchAt(compose, buyer, "order_detail/$id").use { scenario ->
            confirm("پرداخت در محل")
            compose.waitFor("preparing")
            compose.waitFor("پرداخت و تحویل")
            assertFalse(compose.shows("پرداخت آنلاین امن نمونه"))
            // The server records the choice as "cod".
            assertEquals("cod", order(id, buyerToken)["payment_method"].asString)
            compose.click("لغو سفارش")
            compose.click("بله، لغو شود")
            compose.waitUntil(30_000) { order(id, buyerToken)["status"].asString == "cancelled" }
            // Opening the same route again gives a freshly loaded detail screen of the cancelled
            // order, where the delete action is looked for.
            scenario.onActivity { it.navController()!!.navigate("order_detail/$id") }
            compose.click("حذف سفارش")
            compose.click("بله، حذف شود")
            // call adds the HTTP code to the answer, so a 404 for the order confirms it is
            // deleted.
            compose.waitUntil(30_000) { server.call("GET", "orders/$id", buyerToken)["http"].asInt == 404 }
        }
    }
}
