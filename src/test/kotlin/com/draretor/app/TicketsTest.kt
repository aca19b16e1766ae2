/*
 * Drives MainActivity through a whole support-ticket exchange and checks each step against the
 * server that ServerRule provides. On the seller's screen, the dialog opens a ticket. The test
 * then reads that ticket back over the server API and posts an answer with the admin token. Next,
 * the seller opens the ticket on screen, sees the answer and replies. Finally, the server's record
 * must show the ticket as pending, with its messages in order by author.
 */
package com.draretor.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Support tickets, from MainActivity signed in as a seller: a ticket is opened through the
 * dialog, the support team (the seed admin) answers it on the server, and the seller reads the
 * answer and replies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class TicketsTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * RuleChain runs the server first, then SignedIn against it, and only then launches
     * MainActivity, so the activity starts after the sign-in step has run.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(SignedIn(server, "09120000002")).around(compose)

    @Test
    fun aTicketIsOpenedAnsweredAndRepliedTo() {
        val seller = server.tokenOf("09120000002")
        val admin = server.tokenOf("09120000006")
        compose.open(Screen.Tickets.route)
        compose.onNodeWithContentDescription("تیکت جدید").tap()
        compose.waitFor("موضوع")
        compose.onNode(hasSetTextAction() and hasText("موضوع")).performTextInput("واریز انجام نشد")
        // The department tapped here is the one the server must later report as billing.
        compose.tapText("مالی")
        compose.onNode(hasSetTextAction() and hasText("متن پیام")).performTextInput("مبلغ از حساب کم شد ولی کیف پول شارژ نشد.")
        compose.tapText("ارسال")
        compose.waitFor("واریز انجام نشد")
        compose.waitFor("باز")
        // The ticket is read at index 0 of the seller's list, so the department and id checks rely
        // on the new ticket coming first.
        val ticket = server.call("GET", "tickets", seller)["data"].asJsonArray[0].asJsonObject
        assertEquals("billing", ticket["department"].asString)
        val id = ticket["id"].asLong
        // The answer is posted straight to the server with the admin token, not through the app,
        // so the seller's screen has to fetch it again when the ticket is opened.
        server.call("POST", "tickets/$id/reply", admin, """{"message":"بررسی شد؛ مبلغ تا ۲۴ ساعت بازمی‌گردد."}""")

        compose.tapText("واریز انجام نشد")
        compose.waitFor("بررسی شد؛ مبلغ تا ۲۴ ساعت بازمی‌گردد.")
        // After the admin's answer the status reads as answered; after the seller's reply below,
        // it turns back to awaiting an answer.
        compose.waitFor("پاسخ داده شده")
        compose.onNode(hasSetTextAction()).performTextInput("ممنون")
        compose.onNodeWithContentDescription("ارسال").tap()
        compose.waitFor("ممنون")
        compose.waitFor("در انتظار پاسخ")
        val answered = server.call("GET", "tickets/$id", seller)["data"].asJsonObject
        assertEquals("pending", answered["status"].asString)
        // There are three messages in order: the seller's opening one, the admin's answer and the
        // seller's reply, told apart only by is_admin.
        assertEquals(listOf(false, true, false), answered["messages"].asJsonArray.map { it.asJsonObject["is_admin"].asBoolean })
    }
}
