/*
 * Drives MainActivity under Robolectric against ServerRule's server to check the offer screens'
 * edge cases: an empty offer list, an offer id that does not exist, a counter-price that is not a
 * number, and the multi-product builder's minimum quantity and refused send. Each test signs in a
 * seed mobile through launchAt, opens a route, and then waits on shown text. Assertions read
 * either the server's JSON through call or the activity's own MarketplaceViewModel.
 */
package com.draretor.app

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.draretor.app.data.model.Product
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The offer screens' error paths and limits, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class OfferScreenRulesTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    /**
     * The server is the outer rule, so it is up before the compose rule and the launched activity
     * need it, and it stops only after they finish.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun noOffersShowTheEmptyStateAndAnUnknownOfferCantBeNegotiated() {
        // This seed user is expected to have sent no offers, so the list screen shows its
        // empty-state text.
        server.launchAt(compose, "09120000005", Screen.MyOffers.route).use { scenario ->
            compose.waitFor("هنوز هیچ پیشنهادی ارسال نکرده‌اید.")
            // Offer 999 is opened straight from the nav controller because no row links to it. The
            // screen must then show its not-found text.
            scenario.onActivity { it.navController()!!.navigate("negotiation/999") }
            compose.waitFor("اطلاعات پیشنهاد یافت نشد.")
        }
    }

    /** A price that doesn't parse goes as 0, which the server refuses: the dialog stays with the input. */
    @Test
    fun anUnreadablePriceKeepsTheDialogOpen() {
        server.launchAt(compose, "09120000003", "negotiation/2").use {
            compose.waitFor("پیشنهاد قیمت")
            // The unmerged tree lets the text inside the button match. onLast takes the last of
            // the nodes that carry this text.
            compose.onAllNodesWithText("پیشنهاد قیمت", useUnmergedTree = true).onLast().performClick()
            compose.waitFor("قیمت پیشنهادی جدید")
            // Letters where digits are expected: as the test's doc says, this parses as 0.
            compose.onNode(hasSetTextAction() and hasText("قیمت پیشنهادی جدید")).performTextInput("توافقی")
            compose.onAllNodesWithText("ارسال").onLast().performClick()
            // Give the server's answer time to come back to the main looper.
            val answered = System.currentTimeMillis() + 1_000
            // The condition turns true only once a second of wall-clock time has passed, so the
            // server's answer has that long to arrive.
            awaitMain { System.currentTimeMillis() > answered }
            // The typed text still showing means the dialog stayed open and kept its input.
            compose.waitFor("توافقی")
            // Offer 2 still holds zero negotiations on the server, so the refused price was not
            // stored.
            assertEquals(0, server.call("GET", "offers/2", server.tokenOf("09120000003"))["data"].asJsonObject["negotiations"].asJsonArray.size())
        }
    }

    /** The minus button stops at the product's minimum order; a send the server refuses keeps the selection. */
    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    fun theBuilderKeepsTheMinimumOrderAndARefusedSendKeepsTheSelection() {
        val products = listOf(
            Product(id = 1, user_id = 1, title = "کیف دستی چرم زنانه", price = 1_200_000),
            Product(id = 3, user_id = 1, title = "مانتو کتان تابستانی", price = 950_000),
        )
        server.launchAt(compose, "09120000002", Screen.MyOffers.route).use { scenario ->
            lateinit var marketplace: MarketplaceViewModel
            scenario.onActivity { activity ->
                marketplace = ViewModelProvider(activity)[MarketplaceViewModel::class.java]
                // The selection goes into the activity-scoped view model, the one the builder
                // screen reads. It is made before navigating there.
                products.forEach(marketplace::toggleProductSelection)
                activity.navController()!!.navigate(Screen.MultiProductProposalBuilder.route)
            }
            compose.waitFor("مانتو کتان تابستانی")
            // This matches every button that has a sibling text of exactly "1". Tapping the one at
            // index 1 must leave the first item's quantity at 1, which is already the minimum
            // order.
            val minus = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnySibling(SemanticsMatcher("quantity") {
                it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text == "1"
            })
            compose.onAllNodes(minus, useUnmergedTree = true)[1].performClick()
            compose.waitForIdle()
            assertEquals(1, marketplace.selectedItems[0].quantity)

            // Clearing the recorded toasts means the wait below can only be satisfied by a toast
            // raised by this send.
            ShadowToast.reset()
            compose.onAllNodesWithText("ارسال پیشنهاد").onFirst().performClick()
            awaitMain { ShadowToast.getTextOfLatestToast() == "کالای انتخاب‌شده متعلق به این تولیدکننده نیست" }
            // After the refusal, both selected products are still in the selection.
            assertEquals(2, marketplace.selectedItems.size)
            compose.waitFor("مانتو کتان تابستانی")
        }
    }
}
