package com.draretor.app

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToLog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import com.draretor.app.data.remote.TokenManager
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.di.AppModule
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf

/**
 * What the purchase-request job tests share: the stand-in server, a user signed in before
 * MainActivity starts ([beforeLaunch] may first act as other users through the app's own API), and
 * steps a user takes on the screens.
 */
abstract class RequestJobTest(private val mobile: String) {
    val server = ServerRule()
    val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(object : ExternalResource() {
        override fun before() {
            beforeLaunch()
            server.signIn(mobile)
        }
    }).around(compose)

    open fun beforeLaunch() {}

    /** The app's repository, with whichever token is stored (the last one signed in). */
    val repository by lazy {
        val tokens = TokenManager(ApplicationProvider.getApplicationContext())
        DraretorRepository(AppModule.provideDraretorApi(AppModule.provideRetrofit(AppModule.provideOkHttpClient(tokens), AppModule.provideGson())))
    }

    /** Waits until the server, asked through the app's repository, holds what [check] expects (a screen may update first). */
    fun serverHolds(check: suspend DraretorRepository.() -> Boolean) = compose.waitUntil(30_000) { runBlocking { repository.check() } }

    fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    fun waitFor(text: String, present: Boolean = true) = try {
        compose.waitUntil(30_000) { shows(text) == present }
    } catch (e: Throwable) {
        compose.onAllNodes(isRoot(), useUnmergedTree = true).printToLog("DUMP", maxDepth = Int.MAX_VALUE)
        throw e
    }

    /** Clicks the last node showing exactly [text] (an open sheet's or dialog's, rather than the screen's behind it). */
    fun click(text: String) {
        waitFor(text)
        val node = compose.onAllNodesWithText(text).onLast()
        if (node.fetchSemanticsNode().let { n -> generateSequence(n) { it.parent }.any { SemanticsActions.ScrollBy in it.config } }) node.performScrollTo()
        node.performClick()
        compose.waitForIdle()
    }

    /** Waits past the splash until the signed-in user is loaded, as the screens behind a login check need. */
    fun awaitSignedIn() {
        waitFor("فروشندگان")
        compose.waitUntil(30_000) {
            ViewModelProvider(compose.activity)[AuthViewModel::class.java].isLoggedIn
        }
    }

    /**
     * Opens a route through the app's NavController, as a menu entry or the bottom bar would.
     * The controller is the one MainActivity's composition remembers.
     */
    fun open(route: String) {
        awaitSignedIn()
        compose.runOnUiThread { compose.activity.appNavController().navigate(route) }
        compose.waitForIdle()
    }

    /** Answers the photo picker the last tap opened with [count] new JPEG photos. */
    fun pickPhotos(count: Int) {
        val activity = shadowOf(compose.activity)
        val request = checkNotNull(activity.nextStartedActivityForResult) { "no picker was opened" }
        val uris = (1..count).map { Uri.parse("content://photos/${Random.nextLong()}.jpg") }
        uris.forEach { shadowOf(compose.activity.contentResolver).registerInputStream(it, ByteArrayInputStream(photo())) }
        val result = Intent().apply {
            clipData = ClipData.newRawUri(null, uris.first()).also { clip -> uris.drop(1).forEach { clip.addItem(ClipData.Item(it)) } }
        }
        compose.runOnUiThread { activity.receiveResult(request.intent, Activity.RESULT_OK, result) }
        compose.waitForIdle()
    }

    /** A noisy JPEG, large enough to survive the app's recompression. */
    fun photo(): ByteArray {
        val bitmap = Bitmap.createBitmap(240, 180, Bitmap.Config.ARGB_8888)
        for (x in 0 until 240) for (y in 0 until 180) bitmap.setPixel(x, y, Random.nextInt() or (0xFF shl 24))
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
    }
}

/**
 * MainActivity's NavHostController, found in the slot table of the composition that remembers it
 * (rememberNavController keeps it inside a saveable holder).
 */
fun ComponentActivity.appNavController(): NavHostController {
    val view = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    val composition = AbstractComposeView::class.java.getDeclaredField("composition").apply { isAccessible = true }.get(view)!!
    val original = composition.javaClass.getMethod("getOriginal").apply { isAccessible = true }.invoke(composition)!!
    val table = original.javaClass.getMethod("getSlotTable\$runtime_release").invoke(original)!!
    val slots = table.javaClass.getMethod("getSlots").invoke(table) as Array<*>
    return slots.asSequence().filterNotNull().flatMap { slot ->
        val holder = slot.javaClass.name.startsWith("androidx.compose.runtime.saveable")
        sequenceOf(slot) + if (holder) slot.javaClass.declaredFields.asSequence().map { it.isAccessible = true; it.get(slot) } else emptySequence()
    }.filterIsInstance<NavHostController>().first()
}
