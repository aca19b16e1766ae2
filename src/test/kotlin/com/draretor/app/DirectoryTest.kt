/*
 * Opens the business directory from the home screen and checks the producer and seller lists, the
 * search and one business profile, judging each step by which names show or vanish. The one search
 * field is replaced three times: a name fragment narrows the seller list, a query with no match
 * shows the empty message, and an empty query restores the list so a business can be opened.
 */
package com.draretor.app

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From MainActivity: the business directory that the home's "برگزیدگان بازار" menu opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class DirectoryTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private fun waitFor(text: String, present: Boolean = true) = compose.waitFor(text, present)

    private fun click(text: String) {
        waitFor(text)
        compose.onAllNodesWithText(text).onFirst().performClick()
    }

    @Test
    fun listsProducersAndSellersSearchesAndOpensAProfile() {
        waitFor("برگزیدگان بازار")
        // The menu is reached through the clickable node beside its label, not the label itself.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("برگزیدگان بازار"))).onFirst().performClick()
        waitFor("تولیدی کیف رضایی")
        waitFor("کارگاه پوشاک کریمی")
        // The list opens on producers, so a seller's business must be absent until the seller tab
        // is picked.
        waitFor("فروشگاه کفش احمدی", present = false)

        click("فروشنده")
        waitFor("فروشگاه کفش احمدی")
        waitFor("بوتیک محمدی")
        waitFor("تولیدی کیف رضایی", present = false)

        compose.onNode(hasSetTextAction()).performTextReplacement("بوتیک")
        waitFor("فروشگاه کفش احمدی", present = false)
        waitFor("بوتیک محمدی")

        compose.onNode(hasSetTextAction()).performTextReplacement("کفش قرمز")
        waitFor("نتیجه‌ای یافت نشد")

        compose.onNode(hasSetTextAction()).performTextReplacement("")
        click("فروشگاه کفش احمدی")
        waitFor("دنبال‌کننده")
        waitFor("خرید ۲۰۰ جفت کفش ورزشی")
    }
}
