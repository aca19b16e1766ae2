/*
 * Robolectric UI tests that launch MainActivity, open the profile or rules route and wait for the
 * expected Persian texts; the tall screen qualifier gives long pages more room.
 */
package com.draretor.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** About and rules, from MainActivity: the profile menu's About entry, and the rules page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class AboutAndRulesTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * The server rule is the outer one, so it is set up before the activity starts and torn down
     * after it closes.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun aboutOpensFromTheProfileMenu() {
        compose.openRoute(Screen.Profile.route)
        compose.tapText("درباره ما")
        compose.waitFor("تجارینو؛ پل ارتباطی هوشمند در بازار عمده")
        compose.waitFor("ارتباط مستقیم")
        compose.waitFor("نسخه ۱.۳.۰")
    }

    @Test
    fun rulesOpen() {
        compose.openRoute(Screen.Rules.route)
        compose.waitFor("قوانین")
        compose.waitFor("آخرین بروزرسانی: ۱۴۰۳/۰۶/۱۵")
    }
}
