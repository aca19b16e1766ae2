/*
 * Builds ChatViewModel straight on repositoryOf with tokens from ServerRule.signIn, with no
 * activity. Toasts are read through ShadowToast and results that arrive later are awaited with
 * awaitMain. Each outcome is then checked against what a fresh repository reads back from the
 * server. The last test passes an AtomicInteger to repositoryOf so that it can tell when a call
 * has been answered.
 */
package com.draretor.app

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.atomic.AtomicInteger

/** The rules of ChatViewModel's sends, edits and deletes, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {
    /**
     * The only rule, since no screen is composed.
     */
    @get:Rule val serverRule = ServerRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun contactDetailsAreBlockedBeforeTheServerWhilePlainTextAndPricesGoThrough() {
        val token = serverRule.signIn("09120000002")
        val vm = ChatViewModel(repositoryOf(token))
        val blocked = listOf("زنگ بزن 0912 345 6789", "کد پستی 1234567", "Maryam.Shop@Mail.com", "آیدی Telegram من", "در واتساپ پیام بده")
        for (text in blocked) {
            // The reset makes each pass read the toast of its own send, not one left over from the
            // previous text.
            ShadowToast.reset()
            vm.sendMessage("1", text, context = context)
            // The text is the assertion message, so a failure names the input that got through.
            // The toast is checked right after the call, with no waiting.
            assertEquals(text, "ارسال اطلاعات تماس در چت آوینو مجاز نیست.", ShadowToast.getTextOfLatestToast())
        }
        val allowed = "۲۰۰ عدد، هر عدد 120000 تومان"
        vm.sendMessage("1", allowed, context = context)
        val messages = vm.getMessagesForConversation("1")
        // Leaving SENDING means the server has answered the send.
        awaitMain { messages.any { it.text == allowed && it.status != MessageStatus.SENDING } }
        val onServer = runBlocking { repositoryOf(token).getChatDetails("1") }.messages.map { it.text }
        assertTrue(onServer.contains(allowed))
        // None of the blocked texts ever reached the server.
        assertTrue(blocked.none { it in onServer })
    }

    @Test
    fun aRefusedSendTakesBackTheOptimisticMessageWithAToast() {
        val makerToken = serverRule.signIn("09120000001")
        val token = serverRule.signIn("09120000002")
        val maker = repositoryOf(makerToken)
        // The maker's chat with the tailor, which the shoe shop is no part of; asking again finds it.
        val chat = runBlocking { maker.findOrCreateChat(3, requestId = "4") }
        assertEquals(chat.id, runBlocking { maker.findOrCreateChat(3, requestId = "4") }.id)
        assertNotEquals(chat.id, runBlocking { maker.findOrCreateChat(3) }.id)

        val vm = ChatViewModel(repositoryOf(token))
        // User 2 is not a member of this chat, so the send is refused.
        vm.sendMessage(chat.id, "سلام", context = context)
        awaitMain { ShadowToast.getTextOfLatestToast() == "خطا در ارسال پیام. دوباره تلاش کنید." }
        // The optimistic copy has been removed after the refusal.
        assertTrue(vm.getMessagesForConversation(chat.id).isEmpty())
    }

    @Test
    fun refusedEditsAndDeletesAreUndoneButAMessageTheServerNoLongerHasStaysGone() {
        val token = serverRule.signIn("09120000002")
        // Counts the repository's answered calls, so the test can tell when the delete has come
        // back.
        val answered = AtomicInteger()
        val vm = ChatViewModel(repositoryOf(token, answered))
        vm.loadChatMessages("1")
        val messages = vm.getMessagesForConversation("1")
        // Conversation 1 starts with two messages, one from each user.
        awaitMain { messages.size == 2 }
        val makers = messages.first { it.senderId == "1" }
        val mine = messages.first { it.senderId == "2" }

        // Only the sender may change a message: the server refuses, and the old one comes back.
        vm.editMessage("1", makers.id, "متن دیگر", context)
        awaitMain { ShadowToast.getTextOfLatestToast() == "خطا در ویرایش پیام" }
        assertEquals(makers.text, messages.first { it.id == makers.id }.text)
        vm.deleteMessage("1", makers.id)
        // The delete removes the message at once, before the server answers; the next wait sees it
        // restored.
        assertFalse(messages.any { it.id == makers.id })
        awaitMain { messages.any { it.id == makers.id } }

        // Deleted elsewhere first: the server answers 404, and the message stays gone.
        runBlocking { repositoryOf(token).deleteMessage("1", mine.id) }
        val before = answered.get()
        vm.deleteMessage("1", mine.id)
        awaitMain { answered.get() == before + 1 }
        // The sleep and the looper idle let any restore queued after the answer run before the
        // check, so a message that came back would be caught.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(messages.any { it.id == mine.id })
    }
}
