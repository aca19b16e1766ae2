package com.draretor.app

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToLog
import androidx.navigation.NavHostController
import androidx.test.ext.junit.rules.ActivityScenarioRule
import org.junit.rules.ExternalResource
import androidx.test.core.app.ApplicationProvider
import com.draretor.app.data.remote.TokenManager
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.di.AppModule
import kotlinx.coroutines.runBlocking

/**
 * Signs [mobile] in (ServerRule.signIn) once the server runs and before the activity starts, then
 * runs [setUp] with the app's own repository as that user (what the user did before the test).
 */
class SignedIn(
    private val server: ServerRule,
    private val mobile: String,
    private val setUp: suspend DraretorRepository.() -> Unit = {},
) : ExternalResource() {
    override fun before() {
        server.signIn(mobile)
        runBlocking { repository().setUp() }
    }
}

/** The app's repository over its own Retrofit setup, with the token the app keeps. */
fun repository(): DraretorRepository {
    val tokens = TokenManager(ApplicationProvider.getApplicationContext())
    val di = AppModule
    return DraretorRepository(di.provideDraretorApi(di.provideRetrofit(di.provideOkHttpClient(tokens), di.provideGson())))
}

typealias MainRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

fun MainRule.shows(text: String) = onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

fun MainRule.waitFor(text: String, present: Boolean = true) = try {
    waitUntil(15_000) { shows(text) == present }
} catch (e: Throwable) {
    onAllNodes(isRoot(), useUnmergedTree = true).printToLog("DUMP", maxDepth = Int.MAX_VALUE)
    throw e
}

/** Clicks the last node showing exactly [text]: an open dialog's button rather than the screen behind it. */
fun MainRule.click(text: String) {
    waitFor(text)
    onAllNodesWithText(text).onLast().performClick()
}

/** The NavHostController that [o] holds within a few references (the NavHost's back callback holds it). */
private fun find(o: Any?, depth: Int): NavHostController? {
    if (o is NavHostController) return o
    if (o == null || depth > 4 || o.javaClass.name.startsWith("java.")) return null
    var c: Class<*>? = o.javaClass
    while (c != null && c != Any::class.java) {
        for (f in c.declaredFields) {
            if (java.lang.reflect.Modifier.isStatic(f.modifiers) || f.type.isPrimitive) continue
            f.isAccessible = true
            find(f.get(o), depth + 1)?.let { return it }
        }
        c = c.superclass
    }
    return null
}

/**
 * Opens a route through the app's own NavController, for screens that only the bottom bar, the
 * profile menu or Navigation.kt reach until Navigation.kt comes in. The NavHost hands its controller
 * the activity's back dispatcher, whose callback holds it.
 */
fun MainRule.open(route: String) {
    waitFor("برگزیدگان بازار")
    runOnUiThread {
        val field = OnBackPressedDispatcher::class.java.getDeclaredField("onBackPressedCallbacks").apply { isAccessible = true }
        (field.get(activity.onBackPressedDispatcher) as Iterable<*>).firstNotNullOf { find(it, 0) }.navigate(route)
    }
}
