/*
 * MainActivity starts already signed in as the seller, because SignedIn sits between the server
 * and the compose rule in the chain. The test follows a producer from the directory, checks that
 * producer's followers, goes to the seller's own page to check the followed list, unfollows one
 * business there, and finally asks the server through repository how many follows remain.
 */
package com.draretor.app

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From MainActivity: a seller (09120000002) follows a producer on its page; the producer's
 * followers list then holds the seller, and the seller's followed list holds the producer, where
 * the seller unfollows another one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class FollowsTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(SignedIn(server, "09120000002")).around(compose)

    /**
     * Lazy, so the repository is built on first use inside the test, after the rules have run.
     */
    private val repository by lazy { appRepository() }

    @Test
    fun followsShowInTheProducersFollowersAndTheFollowersFollowedList() {
        compose.waitFor("برگزیدگان بازار")
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("برگزیدگان بازار"))).onFirst().performClick()
        compose.click("کارگاه پوشاک کریمی")
        compose.click("دنبال کردن")
        compose.waitFor("دنبال می\u200cکنید")
        compose.click("دنبال\u200cکننده")
        compose.waitFor("دنبال\u200cکنندگان")
        compose.waitFor("فروشگاه کفش احمدی")
        compose.waitFor("بوتیک محمدی")

        // Two back presses leave the followers list and the producer's page, returning to the
        // directory.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.click("فروشنده")
        compose.click("فروشگاه کفش احمدی")
        compose.click("دنبال\u200cشده")
        compose.waitFor("تولیدکنندگانی که دنبال می\u200cکنید")
        compose.waitFor("کارگاه پوشاک کریمی")
        compose.waitFor("تولیدی کیف رضایی")

        // Each card's button unfollows; the list comes again from the server with one business left.
        compose.onAllNodesWithText("دنبال می\u200cکنید").onFirst().performClick()
        // Two follow buttons showed before the click; exactly one on screen and one followed
        // business on the server check both the list and the stored follow.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("دنبال می\u200cکنید").fetchSemanticsNodes().size == 1 }
        assertEquals(1, runBlocking { repository.getFollowedBusinesses(null) }.size)
    }
}
