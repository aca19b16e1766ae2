/*
 * Marks request 1 as a favourite through the home feed's UI and product 3 through the API. It
 * waits until the server records the request, then opens SavedItems. There it checks that each tab
 * lists only its own kind of item. The server rule wraps the compose rule, so the server is up
 * before the activity starts.
 */
package com.draretor.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A seller marks a request of the home feed and a product as favourites; saved items lists
 * them, and the businesses the seller follows, under their tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SavedItemsTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    /**
     * The server is the outer rule: it starts before the compose rule and stops after it.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun listsTheFavouriteRequestAndProductAndTheFollowedBusinesses() {
        server.signIn("09120000004")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitFor("تولید کیف زنانه چرم طبیعی")
            // Taps the clickable node whose parent carries the request's title; the next wait
            // shows that this marks request 1 as a favourite.
            compose.onNode(hasClickAction() and hasParent(hasText("تولید کیف زنانه چرم طبیعی"))).performClick()
            // Polls the server until request 1 is among the favourites, so the tap has been stored
            // before the screen is opened.
            compose.waitUntil(30_000) { runBlocking { appApi().getFavoriteRequests().data!!.any { it.id == "1" } } }
            runBlocking { appApi().toggleFavoriteProduct(3) }

            // Navigation happens inside the running activity, so the saved items are loaded from
            // the server afresh.
            scenario.onActivity { it.navController()!!.navigate(Screen.SavedItems.route) }
            compose.waitFor("تولید کیف زنانه چرم طبیعی")
            // The first tab holds requests only, so the favourite product is not shown yet.
            compose.waitFor("مانتو کتان تابستانی", present = false)
            compose.click("محصولات")
            compose.waitFor("مانتو کتان تابستانی")
            compose.waitFor("تولید کیف زنانه چرم طبیعی", present = false)
            compose.click("کسب‌وکارها")
            // This test follows neither business, so both come from what the server already holds
            // for this seller.
            compose.waitFor("تولیدی کیف رضایی")
            compose.waitFor("کارگاه پوشاک کریمی")
        }
    }
}
