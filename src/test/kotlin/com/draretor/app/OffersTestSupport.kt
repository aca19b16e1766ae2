package com.draretor.app

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.printToString
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavHostController
import androidx.test.core.app.ActivityScenario
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URI
import java.util.Locale

/** The app's NavHostController: the one that NavHost made an observer of the activity's lifecycle. */
fun MainActivity.navController(): NavHostController? {
    val map = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(lifecycle) as Iterable<*>
    for (entry in map) {
        val observer = (entry as Map.Entry<*, *>).key ?: continue
        for (field in observer.javaClass.declaredFields) {
            field.isAccessible = true
            val value = field.get(observer)
            if (value is NavHostController) return value
        }
    }
    return null
}

/** Starts MainActivity signed in as [mobile] and opens [route] once the main screen is up. */
fun ServerRule.launchAt(compose: ComposeTestRule, mobile: String, route: String): ActivityScenario<MainActivity> {
    signIn(mobile)
    val scenario = ActivityScenario.launch(MainActivity::class.java)
    var nav: NavHostController? = null
    // The app counts as signed in only once its profile fetch has come back; a route opened
    // before that sends a guest to login.
    var signedIn = false
    compose.waitUntil(30_000) {
        scenario.onActivity { nav = it.navController(); signedIn = androidx.lifecycle.ViewModelProvider(it)[AuthViewModel::class.java].isLoggedIn }
        nav != null && signedIn
    }
    scenario.onActivity { it.navController()!!.navigate(route) }
    return scenario
}

fun ComposeTestRule.shows(text: String) =
    onAllNodesWithText(text, substring = true, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

fun ComposeTestRule.waitFor(text: String, present: Boolean = true) = try {
    waitUntil(30_000) { shows(text) == present }
} catch (e: Throwable) {
    println(onAllNodes(isRoot(), useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))
    throw e
}

/** The clickable nodes inside the clickable card that shows [text] (its icon buttons). */
fun buttonsIn(text: String): SemanticsMatcher =
    hasClickAction() and hasAnyAncestor(hasClickAction() and androidx.compose.ui.test.hasAnyDescendant(hasText(text, substring = true)))

fun toman(amount: Long) = String.format(Locale("fa"), "%,d", amount) + " تومان"

/** A seed user's bearer token, got the way the app gets one, without touching the app's stored sign-in. */
fun ServerRule.tokenOf(mobile: String): String {
    call("POST", "auth/send-otp", null, """{"mobile":"$mobile"}""")
    val code = server.lastOtp(mobile)
    return call("POST", "auth/verify-otp", null, """{"mobile":"$mobile","code":"$code"}""")["data"].asJsonObject["token"].asString
}

/** One JSON call to the stand-in server, as [token]'s user; returns the whole answer. */
fun ServerRule.call(method: String, path: String, token: String?, body: String? = null): JsonObject {
    val connection = URI("http://127.0.0.1:${server.port()}/api/$path").toURL().openConnection() as HttpURLConnection
    connection.requestMethod = method
    if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
    if (body != null) {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
    }
    val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
    return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject.also { it.addProperty("http", connection.responseCode) }
}
