package com.draretor.app

import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.draretor.app.data.repository.DraretorRepository
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource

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
        runBlocking { DraretorRepository(appApi()).setUp() }
    }
}

/** Opens a route through the app's own NavController, as a menu entry would, once the signed-in user is loaded. */
fun AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>.open(route: String) {
    waitFor("برگزیدگان بازار")
    waitUntil(30_000) { androidx.lifecycle.ViewModelProvider(activity)[AuthViewModel::class.java].isLoggedIn }
    runOnUiThread { activity.navController()!!.navigate(route) }
}
