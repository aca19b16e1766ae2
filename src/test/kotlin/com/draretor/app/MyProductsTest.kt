package com.draretor.app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A producer's products, from MainActivity on the my_products route; one is deleted on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class MyProductsTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun listsTheProducersProductsAndDeletesOne() {
        server.launchAt(compose, "09120000001", Screen.MyProducts.route).use { scenario ->
            compose.waitFor("کیف دستی چرم زنانه")
            compose.waitFor("کیف پول مردانه")
            compose.waitFor("مانتو کتان تابستانی", present = false)
            compose.cardButtons("کیف پول مردانه").onLast().performClick()
            // The list drops the product at once (a load of the list still on its way when the screen
            // opened may bring it back); the server's delete follows on its own call.
            var left = emptyList<String>()
            compose.waitUntil(30_000) { left = runBlocking { appApi().getMyProducts().data!!.map { it.title } }; "کیف پول مردانه" !in left }
            assertTrue("کیف دستی چرم زنانه" in left)
            // Opened again, the list shows what the server holds.
            scenario.onActivity { it.navController()!!.navigate(Screen.MyProducts.route) }
            compose.waitFor("کیف پول مردانه", present = false)
            compose.waitFor("کیف دستی چرم زنانه")
        }
    }
}
