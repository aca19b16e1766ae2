/*
 * Checks MainScreen's bottom bar against the NavController. Each tap finds a tab by its title,
 * waits for the expected route, then waits for a text of that screen. The signed-in test visits
 * every tab and ends back on Home. The guest test taps a guarded tab and expects the Login route
 * instead of the tab's own.
 */
package com.draretor.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bottom bar of MainScreen: each tab is reached by tapping it; a guest's guarded tab leads to login. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class NavigationTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /**
     * Reads the route inside onActivity, on the main thread. It is null while no NavController or
     * destination exists.
     */
    private fun ActivityScenario<MainActivity>.route(): String? {
        var route: String? = null
        onActivity { route = it.navController()?.currentDestination?.route }
        return route
    }

    /** Taps the bar's tab of [screen], then waits for its route and for [text] of its screen. */
    private fun ActivityScenario<MainActivity>.tap(screen: Screen, text: String, route: String = screen.route) {
        // Requiring a selectable node picks the bar's tab and not some other text that has the
        // same title.
        compose.onNode(hasText(screen.title) and isSelectable()).performClick()
        // The expected route defaults to the tab's own. A caller passes another route when a
        // redirect is expected.
        compose.waitUntil(30_000) { route() == route }
        compose.waitFor(text)
    }

    @Test
    fun eachTabOfTheBottomBarOpensItsScreen() {
        // Signing in before launch makes the activity start with a stored session. The loop below
        // still waits until AuthViewModel reports it.
        server.signIn("09120000003")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitUntil(30_000) {
                var signedIn = false
                scenario.onActivity { signedIn = ViewModelProvider(it)[AuthViewModel::class.java].isLoggedIn }
                signedIn
            }
            compose.waitFor("تولید کیف زنانه چرم طبیعی")
            scenario.tap(Screen.MyOffers, "نیاز به پیراهن مردانه نخی")
            // The CreateRequest screen shows an empty photo counter, so this text marks it.
            scenario.tap(Screen.CreateRequest, "0/5")
            scenario.tap(Screen.SavedItems, "کسب‌وکارها")
            scenario.tap(Screen.Profile, "حسین کریمی")
            scenario.tap(Screen.Home, "تولید کیف زنانه چرم طبیعی")
        }
    }

    @Test
    fun aGuestsGuardedTabSendsToLogin() {
        // No sign-in here, so the app runs as a guest.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitFor("تولید کیف زنانه چرم طبیعی")
            // The guarded tab lands on Login, with its phone-number prompt, instead of MyOffers.
            scenario.tap(Screen.MyOffers, "ورود با شماره موبایل", Screen.Login.route)
        }
    }
}
