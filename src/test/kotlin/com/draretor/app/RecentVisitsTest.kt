/*
 * Opens two requests from the home feed and then checks the recent-visits screen. The open
 * extension taps a title, waits until the NavController is on the request-detail route, and pops
 * back to home. After both visits the test navigates to recent visits, reads the texts of nodes
 * containing a shared word, and checks that the second-opened request comes first. Finally it
 * clears the list through the confirmation dialog and expects the empty-state text.
 */
package com.draretor.app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The requests a user opens from the home feed are kept on the device as recent visits,
 * newest first; "delete all" asks first, then empties the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class RecentVisitsTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private fun ActivityScenario<MainActivity>.open(title: String) {
        compose.click(title)
        // The route is read inside onActivity, and the local flag carries it out of the lambda for
        // waitUntil to test.
        compose.waitUntil(30_000) { var detail = false; onActivity { detail = it.navController()!!.currentDestination?.route == Screen.RequestDetail.route }; detail }
        onActivity { it.navController()!!.popBackStack() }
        // Waits for a home-screen label to return before the next tap, so the next title is looked
        // up on home.
        compose.waitFor("کل ایران")
    }

    @Test
    fun listsTheOpenedRequestsNewestFirstAndDeletesThem() {
        server.signIn("09120000004")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitFor("تولید مانتو زنانه در تیراژ بالا")
            scenario.open("تولید کیف زنانه چرم طبیعی")
            // The coat request is opened after the bag request, so it must be listed above it.
            scenario.open("تولید مانتو زنانه در تیراژ بالا")
            scenario.onActivity { it.navController()!!.navigate(Screen.RecentVisits.route) }
            compose.waitFor(Screen.RecentVisits.title)
            compose.waitFor("تولید کیف زنانه چرم طبیعی")
            // Collects the text of each node containing the shared word, in the order they are
            // found; the assertion message prints them all.
            val texts = compose.onAllNodes(androidx.compose.ui.test.hasText("تولید", substring = true)).fetchSemanticsNodes()
                .map { it.config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString() }
            assertTrue(texts.toString(), texts.indexOfFirst { "مانتو" in it } < texts.indexOfFirst { "کیف زنانه" in it })

            // The clear-all control is found by its content description.
            compose.tapDescribed("پاک کردن همه")
            compose.waitFor("آیا از حذف تمام بازدیدهای اخیر اطمینان دارید؟")
            compose.click("حذف همه")
            compose.waitFor("تولید کیف زنانه چرم طبیعی", present = false)
            compose.waitFor("موردی یافت نشد.")
        }
    }
}
