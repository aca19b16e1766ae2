package com.draretor.app

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.draretor.app.data.api.DraretorApi
import com.draretor.app.data.remote.TokenManager
import com.draretor.app.di.AppModule

/**
 * The app's NavController, as MainScreen's NavHost holds it: found among the activity's lifecycle
 * observers, where the NavHost registers it. Until the menus that lead to a screen come in (the
 * profile menu, the bottom bar), a test opens the screen through it with the route they use.
 */
fun MainActivity.navController(): androidx.navigation.NavController {
    val field = lifecycle.javaClass.getDeclaredField("observerMap").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    val observers = (field.get(lifecycle) as Iterable<Map.Entry<Any, Any>>).map { it.key }
    return observers.firstNotNullOf { observer ->
        observer.javaClass.declaredFields.firstNotNullOfOrNull { f ->
            f.isAccessible = true
            f.get(observer) as? androidx.navigation.NavController
        }
    }
}

/** Starts MainActivity, waits for the home screen after the splash, and opens [route]. */
fun ComposeTestRule.launchAt(route: String): ActivityScenario<MainActivity> {
    val scenario = ActivityScenario.launch(MainActivity::class.java)
    waitUntil(15_000) { var found = false; scenario.onActivity { found = runCatching { it.navController() }.isSuccess }; found }
    scenario.onActivity { it.navController().navigate(route) }
    return scenario
}

fun ComposeTestRule.shows(text: String) = onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

fun ComposeTestRule.waitFor(text: String, present: Boolean = true) = try {
    waitUntil(15_000) { shows(text) == present }
} catch (e: Throwable) {
    throw AssertionError("\"$text\" ${if (present) "never showed" else "stayed"}; the screen shows: " + screenTexts(), e)
}

/** Every text on the screen, in the semantics tree's order. */
fun ComposeTestRule.screenTexts(): List<String> = onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().flatMap { root ->
    val out = mutableListOf<String>()
    fun walk(n: androidx.compose.ui.semantics.SemanticsNode) {
        n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.forEach { out += it.text }
        n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText)?.let { out += "[${it.text}]" }
        n.children.forEach(::walk)
    }
    walk(root)
    out
}

/** Clicks the last node showing exactly [text]: an open dialog's button rather than the screen behind it. */
fun ComposeTestRule.click(text: String) {
    waitFor(text)
    onAllNodesWithText(text).onLast().performClick()
}

/** The icon buttons of the card that shows [title], in their order on the card. */
fun ComposeTestRule.cardButtons(title: String) = onAllNodes(hasClickAction() and hasParent(hasAnyChild(hasText(title))))

fun SemanticsNodeInteraction.tap() = apply { performClick() }

/** The app's own API client, signed in with the token TokenManager keeps (as the app itself is). */
fun appApi(): DraretorApi {
    val tokens = TokenManager(ApplicationProvider.getApplicationContext())
    return AppModule.provideDraretorApi(AppModule.provideRetrofit(AppModule.provideOkHttpClient(tokens), AppModule.provideGson()))
}
