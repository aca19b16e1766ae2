/*
 * Signs a user in, opens the profile and taps the sign-out item. The test checks that the guest
 * text replaces the user's name and that the stored token is removed, both while the activity runs
 * and after it has closed.
 */
package com.draretor.app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile's sign-out item ends the session; the hub then shows the guest header. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SignOutTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)
    private val steps = AccountSteps(compose)

    @Test
    fun signingOutForgetsTheUserAndTheToken() {
        server.signIn("09120000003")
        steps.launch("profile").use {
            steps.waitFor("حسین کریمی")
            steps.click("خروج از حساب")
            steps.waitFor("هنوز وارد حساب کاربری نشده‌اید")
            steps.waitFor("حسین کریمی", present = false)
            // The token may be removed after the screen changes, so the test waits for it.
            steps.waitUntil("the token to go") { steps.token() == null }
        }
        // Still empty once the activity has closed.
        assertNull(steps.token())
    }
}
