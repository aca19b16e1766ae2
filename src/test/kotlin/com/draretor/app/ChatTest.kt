/*
 * Runs one chat between two accounts end to end: the app's UI acts for one user, while
 * repositoryOf gives the other user a DraretorRepository with his own token, so each step on
 * screen is checked against what the server then returns to the other side. waitUntil, longPress
 * and type wrap the compose lookups the scenario repeats, and photo writes the PNG handed back as
 * the picker's result. The guest test launches with no sign-in and expects the same home entry to
 * lead elsewhere.
 */
package com.draretor.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToLog
import androidx.test.core.app.ActivityScenario
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.di.AppModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

/** The app's own repository, acting as the user the token belongs to; [answered] counts the server's answers. */
fun repositoryOf(token: String, answered: AtomicInteger = AtomicInteger()): DraretorRepository {
    // Every request gets the Bearer header; answered is bumped only after chain.proceed returns,
    // so it counts responses, and a call that throws before answering leaves it unchanged.
    val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
                .also { answered.incrementAndGet() }
        }
        .build()
    // This is the Retrofit, Gson and API chain AppModule gives the app, but over this client, so
    // calls carry the given token rather than the app's own session.
    return DraretorRepository(AppModule.provideDraretorApi(AppModule.provideRetrofit(client, AppModule.provideGson())))
}

/**
 * From MainActivity: the shoe shop (09120000002) chats with the bag maker (09120000001), who
 * reads and answers through the app's repository with his own token.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class ChatTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    /**
     * The server is the outer rule: it starts before the compose rule and is torn down after it,
     * so the activity never runs without a server.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /**
     * Waits up to 30 seconds; on any failure, a timeout included, it logs the whole unmerged
     * semantics tree under the tag DUMP and rethrows as an AssertionError naming what was awaited,
     * so a failed run shows what the screen held.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) = try {
        compose.waitUntil(30_000, condition)
    } catch (e: Throwable) {
        compose.onAllNodes(isRoot(), useUnmergedTree = true).printToLog("DUMP", maxDepth = Int.MAX_VALUE)
        throw AssertionError("waited for: $what", e)
    }

    private fun longPress(text: String) {
        compose.waitFor(text)
        compose.onAllNodesWithText(text).onLast().performTouchInput { longClick() }
    }

    private fun type(text: String) {
        // Clearing first means a field that already holds text, as when editing a message, ends up
        // with exactly [text]; the send control clicked next serves new messages, replies and
        // edits alike.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextClearance()
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(text)
        compose.onAllNodes(hasContentDescription("ارسال")).onFirst().performClick()
    }

    /** A photo with enough detail to stay above the app's 1 KB floor once compressed. */
    private fun photo(): Uri {
        val bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)
        // Seed 7 gives the same pixels on every run; OR with 0xFF shl 24 sets the alpha byte, so
        // all 14,400 pixels are opaque random colours.
        val random = Random(7)
        for (x in 0 until 120) for (y in 0 until 120) bitmap.setPixel(x, y, random.nextInt() or (0xFF shl 24))
        val file = File.createTempFile("photo", ".png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun twoUsersChatSendReplyImageEditDeleteAndTheConversationIsDeleted() {
        val makerToken = server.signIn("09120000001")
        server.signIn("09120000002")
        val maker = repositoryOf(makerToken)
        // Fetches chat 1 afresh through the maker's repository on each call, so every wait below
        // polls the server rather than a cached list.
        fun makerReads() = runBlocking { maker.getChatDetails("1") }.messages
        // Sent before launch, so the list already shows it as the last message and the chat holds
        // a message of the other side to answer later.
        runBlocking { maker.sendMessage("1", "سفارش شما آماده ارسال است", "text", null, null) }

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // The list: the other side's name and the last message.
            compose.waitFor("تولید کیف زنانه چرم طبیعی")
            // This is the second clickable node on the home screen; the guest test clicks the same
            // index, so both depend on the order of the home's clickable nodes.
            compose.onAllNodes(hasClickAction())[1].performClick()
            compose.waitFor("گفتگوها")
            compose.waitFor("تولیدی کیف رضایی")
            compose.waitFor("سفارش شما آماده ارسال است")

            // The chat: the messages of both sides.
            compose.onAllNodesWithText("تولیدی کیف رضایی").onFirst().performClick()
            compose.waitFor("سلام، نمونه کار دارید؟")
            compose.waitFor("بله، تصاویر را در پیشنهاد گذاشته‌ام.")
            // The two share an accepted offer, so the server authorises the call button.
            waitUntil("the call button") { compose.onAllNodes(hasContentDescription("تماس")).fetchSemanticsNodes().isNotEmpty() }

            type("لطفا فاکتور را هم بفرستید")
            // The check runs on the server through the maker's repository, so a message that only
            // shows locally fails here.
            waitUntil("the maker reads the text") { makerReads().any { it.text == "لطفا فاکتور را هم بفرستید" } }

            // A long press on the other side's message answers it.
            longPress("سفارش شما آماده ارسال است")
            compose.waitFor("پاسخ به طرف مقابل")
            type("ممنون، منتظرم")
            // The reply must arrive with replyTo carrying the quoted message's text, not just as a
            // plain message with the same words.
            waitUntil("the maker reads the reply") {
                makerReads().any { it.text == "ممنون، منتظرم" && it.replyTo?.message == "سفارش شما آماده ارسال است" }
            }

            compose.onAllNodes(hasContentDescription("ارسال تصویر")).onFirst().performClick()
            // The image button starts an ACTION_GET_CONTENT activity for a result; Robolectric's
            // shadow captures that request, and receiveResult answers it with RESULT_OK and the
            // photo's Uri as a picker would.
            scenario.onActivity { activity ->
                val shadow = shadowOf(activity)
                val request = shadow.nextStartedActivityForResult
                assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
                shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(photo()))
            }
            waitUntil("the maker reads the image") { makerReads().any { it.type == MessageType.IMAGE } }
            val image = makerReads().first { it.type == MessageType.IMAGE }
            // A plain OkHttpClient without the Authorization header downloads the stored file, so
            // the media URL must be readable with no token; over 1024 bytes shows the upload
            // stayed above the floor.
            val bytes = OkHttpClient().newCall(Request.Builder().url(image.mediaUrl!!).build()).execute().use { it.body!!.bytes() }
            assertTrue(bytes.size > 1024)
            waitUntil("the image shows") { compose.onAllNodes(hasContentDescription("تصویر")).fetchSemanticsNodes().isNotEmpty() }

            // A long press on an own message offers edit and delete.
            longPress("لطفا فاکتور را هم بفرستید")
            compose.onAllNodesWithText("ویرایش").onLast().performClick()
            type("لطفا فاکتور رسمی را بفرستید")
            waitUntil("the maker reads the edit") { makerReads().any { it.text == "لطفا فاکتور رسمی را بفرستید" } }

            longPress("ممنون، منتظرم")
            compose.onAllNodesWithText("حذف").onLast().performClick()
            compose.waitFor("آیا از حذف این پیام مطمئن هستید؟")
            compose.onAllNodesWithText("تایید").onLast().performClick()
            // The deletion is checked on both sides: first that the maker's read no longer holds
            // the text, then that it has left the screen.
            waitUntil("the maker no longer sees the deleted message") { makerReads().none { it.text == "ممنون، منتظرم" } }
            compose.waitFor("ممنون، منتظرم", present = false)

            // Contact details never leave the app.
            type("شماره من 0912-345-6789 است")
            // The toast is awaited first, so the server check below runs after the app has refused
            // the message, and no stored message may hold the number's last digits.
            waitUntil("the contact toast") { ShadowToast.getTextOfLatestToast() == "ارسال اطلاعات تماس در چت آوینو مجاز نیست." }
            assertFalse(makerReads().any { it.text.contains("6789") })

            // Back in the list, a long press deletes the conversation.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            longPress("تولیدی کیف رضایی")
            compose.waitFor("حذف گفتگو")
            // Exact matching skips the prompt awaited above, which has more words, and the last
            // match is taken.
            compose.onAllNodesWithText("حذف").onLast().performClick()
            waitUntil("the delete toast") { ShadowToast.getTextOfLatestToast() == "گفتگو حذف شد" }
            compose.waitFor("تولیدی کیف رضایی", present = false)
            waitUntil("the server's delete") { runBlocking { maker.getChats() }.none { it.id == "1" } }
        }
    }

    @Test
    fun aGuestWhoOpensTheChatsIsSentToLogin() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitFor("تولید کیف زنانه چرم طبیعی")
            compose.onAllNodes(hasClickAction())[1].performClick()
            compose.waitFor("ارسال کد تأیید")
            assertFalse(compose.shows("گفتگوها"))
        }
    }
}
