/*
 * Checks the profile hub of a signed-in seeded producer. The test first waits for the user's and
 * business's texts and checks that the business-registration prompt is absent. It then taps each
 * hub item in turn and checks that the NavController reaches that item's route. The opens helper
 * keeps each tap independent: it adds a blank destination only when the graph lacks the route,
 * waits for arrival, pops back, and waits for the profile route before the next tap. The last item
 * opens a dialog instead of navigating, so the test shows it and then dismisses it.
 */
package com.draretor.app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.navigation.compose.ComposeNavigator
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The hub shows the signed-in producer and its items open their screens. Where a screen is
 * not in this build yet, the test puts an empty destination at its route, so the item is still
 * seen to navigate there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ProfileHubTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)
    /**
     * The helper shares the compose rule, so its waits and clicks act on the activity that
     * steps.launch starts under that rule.
     */
    private val steps = AccountSteps(compose)

    private fun opens(nav: NavController, route: String, tap: () -> Unit) {
        if (nav.graph.findNode(route) == null) {
            val navigator = nav.navigatorProvider.getNavigator(ComposeNavigator::class.java)
            // The route is set before the node is added, so the tap's navigate(route) resolves to
            // this empty composable.
            nav.graph.addDestination(ComposeNavigator.Destination(navigator) {}.also { it.route = route })
        }
        tap()
        steps.waitUntil(route) { nav.currentDestination?.route == route }
        nav.popBackStack()
        // Without this wait the next tap could fire before the hub is composed again, and its
        // label would not be found.
        steps.waitUntil("the hub") { nav.currentDestination?.route == Screen.Profile.route }
    }

    @Test
    fun theHubShowsTheUserAndItsItemsOpenTheirScreens() {
        server.signIn("09120000001")
        steps.launch("profile").use { scenario ->
            listOf("علی رضایی", "09120000001", "تایید شده", "محصولات", "تولیدی کیف رضایی", "۵۰۰ عدد در ماه")
                .forEach { steps.waitFor(it) }
            steps.waitFor("تکمیل ثبت‌نام کسب و کار", present = false)
            val nav = steps.navController(scenario)

            // The edit entry has no label of its own, so it is found as the icon beside the user's
            // name.
            opens(nav, Screen.EditProfile.route) { steps.iconBeside("علی رضایی").performClick() }
            opens(nav, Screen.PublicProfile.route) { steps.click("مشاهده پروفایل عمومی") }
            opens(nav, "my_followers?userId={userId}") { steps.click("دنبال\u200cکننده") }
            opens(nav, "followed_producers?userId={userId}") { steps.click("دنبال\u200cشده\u200cها") }
            opens(nav, Screen.MyRequests.route) { steps.click("آگهی\u200cهای من") }
            opens(nav, Screen.MyOffers.route) { steps.click("پیشنهادهای ارسالی") }
            opens(nav, Screen.SavedItems.route) { steps.click("علاقه\u200cمندی\u200cها") }
            opens(nav, Screen.AdBanners.route) { steps.click("بنر تبلیغاتی") }
            opens(nav, Screen.Notifications.route) { steps.click("اعلان‌ها") }
            opens(nav, Screen.About.route) { steps.click("درباره ما") }

            // This item does not navigate; it must show a dialog that closes again after its
            // button is tapped.
            steps.click("تاریخچه تراکنش\u200cها")
            steps.waitFor("این بخش به زودی در دسترس خواهد بود")
            steps.click("باشه")
            steps.waitFor("این بخش به زودی در دسترس خواهد بود", present = false)
        }
    }
}
