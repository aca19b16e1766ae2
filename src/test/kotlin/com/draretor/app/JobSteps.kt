package com.draretor.app

import androidx.activity.compose.setContent
import androidx.activity.ComponentActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import java.net.HttpURLConnection
import java.net.URL

// Steps the job tests of search, notifications, tickets, about and rules share.

typealias ComposeRule = AndroidComposeTestRule<*, out ComponentActivity>

fun ComposeRule.shows(text: String) = onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

fun ComposeRule.waitFor(text: String, present: Boolean = true) = try {
    waitUntil(15_000) { shows(text) == present }
} catch (e: Throwable) {
    println(onAllNodes(androidx.compose.ui.test.isRoot()).printToString(maxDepth = Int.MAX_VALUE))
    throw e
}

/** Clicks the last node showing exactly [text] (an open sheet's or dialog's rather than the screen's behind it). */
fun ComposeRule.click(text: String) {
    waitFor(text)
    onAllNodesWithText(text).onLast().performClick()
}

/**
 * Shows the app's own MainScreen, with the view models MainActivity gives it, under a NavController
 * the test holds, and opens [route] in it as a menu entry of the app would.
 */
fun ComposeRule.openRoute(route: String) {
    lateinit var nav: NavHostController
    runOnUiThread {
        activity.setContent {
            nav = rememberNavController()
            MainScreen(nav, viewModel(), viewModel(), viewModel(), remember { SnackbarHostState() }, viewModel(), viewModel())
        }
    }
    waitForIdle()
    runOnUiThread { nav.navigate(route) }
}

/** Calls the stand-in server as the holder of [token] would; returns the reply's JSON text. */
fun ServerRule.call(method: String, path: String, token: String, json: String? = null): String {
    val http = URL("http://127.0.0.1:${server.port()}/api/$path").openConnection() as HttpURLConnection
    http.requestMethod = method
    http.setRequestProperty("Authorization", "Bearer $token")
    if (json != null) {
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write(json.toByteArray()) }
    }
    return (if (http.responseCode < 400) http.inputStream else http.errorStream).use { it.readBytes().decodeToString() }
}

/** Signs [mobile] in (ServerRule.signIn) after the server starts and before MainActivity does. */
class SignedIn(private val server: ServerRule, private val mobile: String) : org.junit.rules.ExternalResource() {
    lateinit var token: String

    override fun before() {
        token = server.signIn(mobile)
    }
}
