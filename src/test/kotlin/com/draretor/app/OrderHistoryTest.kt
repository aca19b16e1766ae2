package com.draretor.app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** From MainActivity: the buyer's history lists both orders; an open one stays, a cancelled one is deleted. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private fun longPress(text: String) = compose.onAllNodesWithText(text).onFirst().performTouchInput { longClick() }

    @Test
    fun listsTheOrdersAndDeletesACancelledOne() {
        val token = server.tokenOf("09120000002")
        val id = server.call("POST", "orders", token, """{"offer_id":"4"}""")["data"].asJsonObject["id"].asString
        server.call("POST", "orders/$id/cancel", token)
        server.launchAt(compose, "09120000002", Screen.OrderHistory.route).use { scenario ->
            compose.waitFor("کیف پول چرمی برای فروشگاه")
            compose.waitFor("در انتظار تایید خریدار")
            compose.waitFor("سفارش #$id")
            // An open order is not deleted: a toast says when deleting is possible.
            longPress("کیف پول چرمی برای فروشگاه")
            assertEquals("فقط در صورت تکمیل سفارش و لغو معامله امکان حذف وجود دارد", ShadowToast.getTextOfLatestToast())
            longPress("سفارش #$id")
            compose.waitFor("آیا از حذف این سفارش مطمئن هستید؟")
            compose.click("حذف")
            compose.waitUntil(30_000) { server.call("GET", "orders/history", token)["data"].asJsonArray.size() == 1 }
            // Reopened, the history holds only the open order. (The row leaves at once, but a history
            // load of the home screen still in flight can bring it back until the next load.)
            scenario.onActivity { it.navController()!!.navigate(Screen.OrderHistory.route) }
            compose.waitFor("سفارش #$id", present = false)
            compose.waitFor("کیف پول چرمی برای فروشگاه")
        }
    }
}
