/*
 * Launches the profile twice with one stored token, then replaces that token with one the server
 * does not know. The first two launches show the user's name from the stored session. The third
 * shows the guest text, and the stored token is removed after the server's 401 answer.
 */
package com.draretor.app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.draretor.app.data.remote.TokenManager
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stored session outlives the app; the server's 401 on the current user ends it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SessionTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)
    /**
     * AccountSteps drives launches and waits over the same compose rule.
     */
    private val steps = AccountSteps(compose)

    @Test
    fun aStoredSessionIsKeptAcrossStartsAndA401SignsOut() {
        server.signIn("09120000001")
        steps.launch("profile").use { steps.waitFor("علی رضایی") }
        // A second start, after the first activity has closed, still finds the session.
        steps.launch("profile").use { steps.waitFor("علی رضایی") }

        // Overwrites the stored token, so the next start asks for the current user with a token
        // the server refuses.
        TokenManager(ApplicationProvider.getApplicationContext()).saveToken("a-token-the-server-no-longer-knows")
        steps.launch("profile").use {
            steps.waitFor("هنوز وارد حساب کاربری نشده‌اید")
            // The token may be removed after the guest text appears, so the test waits for it
            // separately.
            steps.waitUntil("the token to go") { steps.token() == null }
        }
    }
}
