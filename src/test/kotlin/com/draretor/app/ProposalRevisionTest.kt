/*
 * Drives an offer revision through direct ChatViewModel calls, then finishes with one real tap in
 * the chat screen. Three activity launches run in turn under different users. The seller gets or
 * creates the chat and requests an item change. The producer accepts the change and confirms
 * completion. The seller then opens the chat and confirms in its offer panel. Each ViewModel
 * call's outcome is observed through the toast it shows, and the server is read directly after
 * each step. chatId is carried across the launches in a local variable.
 */
package com.draretor.app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * A revision of the accepted multi-product offer 4 (seller 09120000002 proposed it to producer 09120000001),
 * from MainActivity through the app's ChatViewModel, whose revision calls no screen makes: the
 * seller asks for a changed item, the producer accepts it and confirms the deal done, and the seller
 * confirms it in the chat's offer panel. Each step shows the code's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ProposalRevisionTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /**
     * Only the latest toast is compared, so an earlier toast with the same text would satisfy the
     * wait; this is why ShadowToast.reset() comes before each repeated text.
     */
    private fun awaitToast(text: String) = awaitMain { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Reads offer 4 with the seller's token and returns its "data" object. It is called afresh for
     * each assertion, so each check sees the server's current state.
     */
    private fun offer4() = server.call("GET", "offers/4", server.tokenOf("09120000002"))["data"].asJsonObject

    @Test
    fun anItemRevisionIsAcceptedAndCompletionConfirmedBySides() {
        var chatId: String? = null
        server.launchAt(compose, "09120000002", Screen.MyOffers.route).use { scenario ->
            scenario.onActivity { activity ->
                ViewModelProvider(activity)[ChatViewModel::class.java].findOrCreateChat(recipientId = 1L, proposalId = "4") { chatId = it }
            }
            awaitMain { chatId != null }
            // The item list sets proposal item "1" to quantity 15; the activity is passed so the
            // call can show its toast.
            scenario.onActivity { activity ->
                ViewModelProvider(activity)[ChatViewModel::class.java]
                    .createProposalRevision(chatId!!, "4", 1, listOf(mapOf("proposal_item_id" to "1", "quantity" to 15)), "۱۵ عدد لازم است", activity)
            }
            awaitToast("درخواست ویرایش اقلام ارسال شد.")
        }
        // single() throws unless offer 4 holds exactly one revision, so the request above must
        // have created exactly one.
        val revisionId = offer4()["revisions"].asJsonArray.single().asJsonObject["id"].asString
        server.launchAt(compose, "09120000001", Screen.MyOffers.route).use { scenario ->
            scenario.onActivity { activity ->
                ViewModelProvider(activity)[ChatViewModel::class.java].respondToProposalRevision(chatId!!, revisionId, "accept", activity)
            }
            awaitToast("تغيیرات با موفقیت تأیید شد.")
            // Accepting applies the revision to the stored offer: the first item's quantity
            // becomes 15 and the version becomes 2.
            assertEquals(15, offer4()["items"].asJsonArray[0].asJsonObject["quantity"].asInt)
            assertEquals(2, offer4()["version"].asInt)
            ShadowToast.reset()
            scenario.onActivity { activity ->
                ViewModelProvider(activity)[ChatViewModel::class.java].confirmProposalCompletion(chatId!!, "4", activity)
            }
            awaitToast("تایید شما با موفقیت ثبت شد.")
            assertEquals("completion_pending", offer4()["status"].asString)
        }
        ShadowToast.reset()
        server.launchAt(compose, "09120000002", "chat_detail/$chatId").use {
            compose.waitFor("تایید پایان معامله")
            // The label can appear on more than one node, so the last one is tapped.
            compose.onAllNodesWithText("تایید پایان معامله").onLast().performClick()
            awaitToast("تایید شما با موفقیت ثبت شد.")
            assertEquals("completed", offer4()["status"].asString)
        }
    }
}
