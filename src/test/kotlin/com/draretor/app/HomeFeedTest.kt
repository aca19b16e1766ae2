/*
 * Each test launches MainActivity against ServerRule and uses one filter of the home feed: the tab
 * switch, a category chosen in a sheet and confirmed, and a province with no requests. Results are
 * judged by which request titles appear and which must vanish.
 */
package com.draretor.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home feed's filters, from MainActivity: each choice is sent to the server, which computes the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class HomeFeedTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /** Clicks the last node showing exactly [text]: an open sheet's item rather than the feed behind it. */
    private fun click(text: String) {
        compose.waitFor(text)
        compose.onAllNodesWithText(text).onLast().performClick()
    }

    @Test
    fun switchingTheTabListsTheSellersRequests() {
        compose.waitFor("تولید کیف زنانه چرم طبیعی")
        click("فروشندگان")
        compose.waitFor("خرید ۲۰۰ جفت کفش ورزشی")
        compose.waitFor("کیف پول چرمی برای فروشگاه")
        // The absence wait shows the list was replaced, not added to.
        compose.waitFor("تولید کیف زنانه چرم طبیعی", present = false)
    }

    @Test
    fun pickingACategoryKeepsOnlyItsRequests() {
        click("فروشندگان")
        compose.waitFor("خرید ۲۰۰ جفت کفش ورزشی")
        click("همه دسته‌بندی‌ها")
        click("کیف")
        // The category applies only once confirmed; one seller request must then vanish while the
        // other stays.
        click("تأیید")
        compose.waitFor("خرید ۲۰۰ جفت کفش ورزشی", present = false)
        compose.waitFor("کیف پول چرمی برای فروشگاه")
    }

    @Test
    fun pickingAProvinceWithNoRequestsShowsTheEmptyState() {
        compose.waitFor("تولید کیف زنانه چرم طبیعی")
        click("کل ایران")
        click("اصفهان")
        // After the province, its whole-province option is picked, and the feed must then show its
        // empty message.
        click("کل استان اصفهان")
        compose.waitFor("درخواستی یافت نشد.")
    }
}
