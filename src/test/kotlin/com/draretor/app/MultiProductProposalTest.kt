/*
 * Runs a multi-product proposal from selection to delivery. The test marks three products as
 * selected in the activity's MarketplaceViewModel and then navigates to the builder, which reads
 * that same selection. It sets each card's quantity with the +/- buttons and sends the proposal.
 * It then checks through the server API that the producer got the items, the quantities, an empty
 * description and a notification. Button positions are found by semantics, so the order of the
 * cards must follow the selection order.
 */
package com.draretor.app

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.draretor.app.data.model.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A multi-product proposal to a producer, from MainActivity signed in as a seller: three of the
 * producer's products chosen (as the producer's public profile chooses them), quantities set with
 * the +/- buttons, sent with no description, and received by the producer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2600dp")
class MultiProductProposalTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    /**
     * The server rule is outer, so it is running before compose and still running while compose
     * tears down the activity.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /** The +/- buttons of the item editors, card after card: each pair sits beside its quantity. */
    private val stepperButtons = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnySibling(SemanticsMatcher("quantity") { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text?.all(Char::isDigit) == true
    })

    /**
     * Finds the button again on every repeat and waits for idle after each click, so the next
     * lookup sees the tree after recomposition.
     */
    private fun tap(card: Int, plus: Boolean, times: Int = 1) = repeat(times) {
        // Each card adds two matches, plus first and then minus. The index is card * 2 for plus
        // and card * 2 + 1 for minus, so minus on card 2 is index 5.
        compose.onAllNodes(stepperButtons, useUnmergedTree = true)[card * 2 + if (plus) 0 else 1].performClick()
        compose.waitForIdle()
    }

    @Test
    fun threeProductsWithQuantitiesReachTheProducer() {
        // Each product has user_id 1. That is the receiver the server must record, as checked
        // below.
        val products = listOf(
            Product(id = 1, user_id = 1, title = "کیف دستی چرم زنانه", price = 1_200_000),
            Product(id = 2, user_id = 1, title = "کیف پول مردانه", price = 350_000),
            Product(id = 4, user_id = 1, title = "کوله‌پشتی چرمی", price = 900_000),
        )
        server.launchAt(compose, "09120000002", Screen.Home.route).use { scenario ->
            scenario.onActivity { activity ->
                val marketplace = ViewModelProvider(activity)[MarketplaceViewModel::class.java]
                // This selection is made in code rather than by tapping. Because it goes through
                // the activity-scoped view model, it is the one the builder screen shows.
                products.forEach(marketplace::toggleProductSelection)
                activity.navController()!!.navigate(Screen.MultiProductProposalBuilder.route)
            }
            compose.waitFor("جزئیات هر کالا را مشخص کنید:")
            // All three cards must be present before tapping, because the stepper indices count
            // across every card.
            products.forEach { compose.waitFor(it.title) }
            // Quantities begin at 1. Two plus taps give 3, one plus gives 2, and three plus then
            // one minus give 3, which yields the [3, 2, 3] checked on the server.
            tap(0, plus = true, times = 2)
            tap(1, plus = true)
            tap(2, plus = true, times = 3)
            tap(2, plus = false)
            compose.onAllNodesWithText("ارسال پیشنهاد").onFirst().performClick()
            // The total is 3 × 1,200,000 + 2 × 350,000 + 3 × 900,000 = 3,600,000 + 700,000 +
            // 2,700,000 = 7,000,000.
            compose.waitFor(toman(7_000_000))
            compose.waitFor("در انتظار بررسی")
        }
        // The sender lists its offers and keeps the single profile-type one whose id is not "4",
        // which is the one just sent. single fails if there is none or more than one.
        val sent = server.call("GET", "offers", server.tokenOf("09120000002"))["data"].asJsonArray
            .map { it.asJsonObject }.single { it["type"].asString == "profile" && it["id"].asString != "4" }
        val producer = server.tokenOf("09120000001")
        // The proposal is read back with the producer's token, so what is checked is the
        // producer's own view of it.
        val received = server.call("GET", "offers/${sent["id"].asString}", producer)["data"].asJsonObject
        assertEquals(1L, received["receiver_id"].asLong)
        // Item quantities are compared in order, so the server must keep the order of the
        // selection.
        assertEquals(listOf(3, 2, 3), received["items"].asJsonArray.map { it.asJsonObject["quantity"].asInt })
        assertEquals("", received["description"].asString)
        // Notifications come paged, so the list sits at data.data.
        val notices = server.call("GET", "notifications", producer)["data"].asJsonObject["data"].asJsonArray
        assertTrue(notices.any { it.asJsonObject["title"].asString == "پیشنهاد خرید جدید" })
    }
}
