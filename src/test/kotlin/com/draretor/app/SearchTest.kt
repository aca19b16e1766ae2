/*
 * Exercises search end to end from MainActivity's home header. Three helpers share one pattern:
 * openSearch waits for the header and taps its first clickable node, search replaces the field's
 * text and submits it with the keyboard action, and tab taps the first node with a given title.
 * The tests cover results split by tab, a location filter, the recent-search list and its
 * clearing, and the empty result. Every check waits on the rendered texts, because results arrive
 * from the server asynchronously.
 */
package com.draretor.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search, from MainActivity's home header: what the server holds, per tab, filtered, remembered. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SearchTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * The server is the outer rule, so it is running before the activity launches and stops only
     * after it closes.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /** The home header's first button opens search. */
    private fun openSearch() {
        // Both conditions are needed: the title alone can show before the header's buttons are in
        // the tree.
        compose.waitUntil(30_000) { compose.shows("Draretor") && compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // The first clickable node in the tree is taken as the header's search button.
        compose.onAllNodes(hasClickAction()).onFirst().tap()
        compose.waitFor("جستجوی جهانی")
    }

    /** Types the query and sends it with the keyboard's search key. */
    private fun search(query: String) {
        // onNode fails if there is not exactly one text field.
        val field = compose.onNode(hasSetTextAction())
        // Clears any earlier query, so the new text is not appended to it.
        field.performTextClearance()
        field.performTextInput(query)
        field.performImeAction()
    }

    /** The tabs stand above the results, whose section headers may carry the same names. */
    private fun tab(title: String) = compose.onAllNodesWithText(title).onFirst().tap()

    @Test
    fun aQueryFindsRequestsProductsAndBusinessesPerTab() {
        openSearch()
        search("کیف")
        compose.waitFor("تولید کیف زنانه چرم طبیعی")
        // Further down the list, under the requests and newer products.
        compose.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText("کیف پول مردانه"))
        compose.waitFor("کیف پول مردانه")
        tab("محصولات")
        // The products tab drops the request found under the first tab.
        compose.waitFor("تولید کیف زنانه چرم طبیعی", present = false)
        compose.waitFor("کیف دستی چرم زنانه")
        tab("فروشگاه‌ها")
        // The stores tab drops the products and shows the matching business.
        compose.waitFor("کیف پول مردانه", present = false)
        compose.waitFor("تولیدی کیف رضایی")
    }

    @Test
    fun theFilterSheetNarrowsTheTabsResults() {
        openSearch()
        tab("نیازمندی‌ها")
        search("تولید")
        compose.waitFor("تولید کیف زنانه چرم طبیعی")
        compose.waitFor("تولید مانتو زنانه در تیراژ بالا")
        compose.onNodeWithContentDescription("فیلترها").tap()
        compose.tapText("محل جغرافیایی")
        compose.tapText("تهران")
        compose.tapText("کل استان تهران")
        Espresso.pressBack()
        compose.tapText("اعمال فیلترها و مشاهده آگهی‌ها")
        // The label for a chosen city confirms that the filter has been applied.
        compose.waitFor("شهر انتخاب شده")
        // Sends the same query again, so the results are fetched with the filter.
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.waitFor("تولید مانتو زنانه در تیراژ بالا", present = false)
        // Only the bag request survives the filter for Tehran province.
        compose.waitFor("تولید کیف زنانه چرم طبیعی")
    }

    @Test
    fun historyKeepsASearchedTermUntilCleared() {
        openSearch()
        search("کیف")
        compose.waitFor("تولید کیف زنانه چرم طبیعی")
        // With the field empty, the screen shows recent searches instead of results.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.waitFor("جستجوهای اخیر")
        compose.waitFor("کیف")
        compose.tapText("پاک کردن همه")
        // Clearing everything removes the term from the list.
        compose.waitFor("کیف", present = false)
    }

    @Test
    fun aQueryWithNoMatchShowsTheEmptyText() {
        openSearch()
        // A term that matches nothing in the server's data.
        search("ناموجود")
        compose.waitFor("موردی یافت نشد")
    }
}
