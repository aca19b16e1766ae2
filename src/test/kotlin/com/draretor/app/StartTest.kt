/*
 * Launches MainActivity with the compose clock frozen, so the splash can be checked before any
 * animation or timer moves it on. The clock is then released, and the test waits for the home
 * feed's request, section title and producer. It then walks the unmerged semantics tree and prints
 * every text it finds. Last, it draws the window's decor view into a bitmap and saves it as a PNG.
 */
package com.draretor.app

import android.graphics.Bitmap
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: MainActivity through DraretorApp and the real Hilt graph, against the stand-in server.
 * It prints the texts the home screen shows and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class StartTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    /**
     * The server is the outer rule, so it is up before the activity starts.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /**
     * Matches by substring, so a text counts if it appears inside a longer node text.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitUntil(30_000) { shows(text) }

    @Test
    fun splashThenHomeFeedWithTheServersRequestsBannersAndProducers() {
        // With the clock held, the splash cannot advance until the check below has run.
        compose.mainClock.autoAdvance = false
        ActivityScenario.launch(MainActivity::class.java).use { scenario -> showsSplashThenFeed(scenario) }
    }

    private fun showsSplashThenFeed(scenario: ActivityScenario<MainActivity>) {
        // Idles without moving the clock, so only the splash's first frame is composed.
        compose.waitForIdle()
        // The app title must show while the home feed's section title does not.
        check(shows("Draretor") && !shows("برگزیدگان بازار")) { "the splash comes first" }
        // Lets time run again so the app can leave the splash.
        compose.mainClock.autoAdvance = true
        waitFor("تولید کیف زنانه چرم طبیعی")
        waitFor("برگزیدگان بازار")
        waitFor("تولیدی کیف")
        // The unmerged tree keeps child texts as separate nodes, so the walk collects each one.
        val texts = compose.onRoot(useUnmergedTree = true).fetchSemanticsNode().let { root ->
            val out = mutableListOf<String>()
            fun walk(n: androidx.compose.ui.semantics.SemanticsNode) {
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                n.children.forEach(::walk)
            }
            walk(root)
            out
        }
        println("Home screen texts:\n" + texts.joinToString("\n"))
        val png = File("target/start-screen.png").apply { parentFile.mkdirs() }
        lateinit var bitmap: Bitmap
        // onActivity runs on the main thread, where the view can be drawn.
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(android.graphics.Canvas(bitmap))
        }
        // Quality 100 makes no difference for PNG, which is lossless.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }
}
