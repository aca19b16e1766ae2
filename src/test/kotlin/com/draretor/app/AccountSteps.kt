package com.draretor.app

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.draretor.app.data.remote.TokenManager
import com.draretor.app.di.AppModule

/**
 * Steps the sign-in and account tests share, over a compose rule and MainActivity. A screen that
 * only the bottom bar reaches is opened at its route: MainActivity is started with the
 * destination's id as a deep link, which the app's NavController follows when the graph is set
 * (the graph of MainScreen's NavHost has no route, so its id is 0).
 */
class AccountSteps(private val compose: ComposeTestRule) {
    fun launch(route: String? = null): ActivityScenario<MainActivity> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        if (route != null) intent.putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(0, NavDestination.createRoute(route).hashCode()))
        return ActivityScenario.launch(intent)
    }

    fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    fun waitFor(text: String, present: Boolean = true) = waitUntil("\"$text\"" + if (present) "" else " to go") { shows(text) == present }

    /**
     * Waits for [condition], running the main looper in between (where the app's coroutines go on
     * after each network call); on a timeout it prints what the screen shows.
     */
    fun waitUntil(what: String, condition: () -> Boolean) = try {
        compose.waitUntil(30_000) { compose.waitForIdle(); condition() }
    } catch (e: Throwable) {
        println("Waiting for $what; the screen shows:")
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach { root ->
            fun walk(node: androidx.compose.ui.semantics.SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  " + it.text) }
                node.children.forEach(::walk)
            }
            walk(root)
        }
        throw e
    }

    /**
     * Clicks the last node showing exactly [text] (an open sheet's item rather than the screen
     * behind it), scrolling a lazy list to it first when it is not composed yet.
     */
    fun click(text: String) {
        if (!shows(text)) {
            compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().indices.forEach { i ->
                runCatching { compose.onAllNodes(hasScrollToNodeAction())[i].performScrollToNode(hasText(text)) }
            }
        }
        waitFor(text)
        compose.onAllNodesWithText(text).onLast().also { node -> runCatching { node.performScrollTo() } }.performClick()
    }

    /** Types into the text field labelled [label]. */
    fun type(label: String, value: String) {
        waitFor(label)
        compose.onNode(hasSetTextAction() and hasText(label)).also { node -> runCatching { node.performScrollTo() } }
            .performTextReplacement(value)
    }

    /** The icon button (no text of its own) beside the text [text]. */
    fun iconBeside(text: String) = compose.onNode(
        hasClickAction() and hasAnySibling(hasText(text)) and
            SemanticsMatcher("has no text") { !it.config.contains(SemanticsProperties.Text) }
    )

    /** Home's chats icon, the second icon button of the header. */
    fun homeChatsIcon() = compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Draretor")))[1]

    /**
     * The app's NavController, found from the back-press callbacks that MainScreen's NavHost
     * registers with the activity (it is held in their fields a few references deep).
     */
    fun navController(scenario: ActivityScenario<MainActivity>): NavController {
        var found: NavController? = null
        scenario.onActivity { activity ->
            val seen = HashSet<Any>()
            fun search(value: Any?, depth: Int) {
                if (found != null || value == null || depth > 6 || !seen.add(value)) return
                if (value is NavController) { found = value; return }
                if (value is Iterable<*>) return value.forEach { search(it, depth + 1) }
                if (value is Array<*>) return value.forEach { search(it, depth + 1) }
                if (value.javaClass.name.startsWith("java.") || value.javaClass.isArray) return
                var type: Class<*>? = value.javaClass
                while (type != null && type != Any::class.java) {
                    type.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && !it.type.isPrimitive }.forEach { field ->
                        search(runCatching { field.isAccessible = true; field.get(value) }.getOrNull(), depth + 1)
                    }
                    type = type.superclass
                }
            }
            val dispatcher = activity.onBackPressedDispatcher
            search(dispatcher.javaClass.getDeclaredField("onBackPressedCallbacks").apply { isAccessible = true }.get(dispatcher), 0)
        }
        return checkNotNull(found) { "no NavController behind the activity's back-press callbacks" }
    }

    fun token(): String? = TokenManager(ApplicationProvider.getApplicationContext()).getToken()

    /** The signed-in user as the server holds it, asked through the app's own AuthApi. */
    fun serverUser() = kotlinx.coroutines.runBlocking {
        val di = AppModule
        di.provideAuthApi(di.provideRetrofit(di.provideOkHttpClient(TokenManager(ApplicationProvider.getApplicationContext())), di.provideGson()))
            .getUser().data!!
    }
}
