/*
 * Checks product rules in MainActivity with native graphics, which writePhoto's JPEG encoding
 * uses. One test checks when the direct purchase request dialog enables sending and the price it
 * stores. The others cover a publish the server refuses, the recent-visits list capped at twenty
 * with no repeats, and a refused delete that restores the product. marketplaceAt hands a test the
 * activity's own MarketplaceViewModel, so a test can call into it and read the same state the
 * screen shows.
 */
package com.draretor.app

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import com.draretor.app.data.remote.TokenManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The rules the product jobs rest on: the direct purchase request's checks, a refused publish, recent visits, a refused delete. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w600dp-h1400dp")
class ProductRulesTest {
    private val server = ServerRule()
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /** MainActivity signed in as [mobile] on [route], and its marketplace view model (the screens' own). */
    private fun <T> marketplaceAt(mobile: String, route: String, block: (ActivityScenario<MainActivity>, MarketplaceViewModel) -> T): T =
        server.launchAt(compose, mobile, route).use { scenario ->
            var viewModel: MarketplaceViewModel? = null
            // ViewModelProvider on the activity returns the instance the screens already use, not
            // a new one.
            scenario.onActivity { viewModel = ViewModelProvider(it)[MarketplaceViewModel::class.java] }
            // The block's result is returned after use has closed the scenario.
            block(scenario, viewModel!!)
        }

    @Test
    fun aDirectPurchaseRequestNeedsAQuantityAndAPriceAboveZero() {
        server.launchAt(compose, "09120000002", "product_detail/1").use {
            compose.click("ثبت درخواست خرید این کالا")
            compose.waitFor("تعداد مورد نیاز")
            val send = compose.onAllNodes(hasText("ارسال پیشنهاد") and hasClickAction()).onLast()
            // Empty fields keep the send button off.
            send.assertIsNotEnabled()
            compose.typeInto("قیمت پیشنهادی هر واحد (تومان)", "۷۰۰۰۰۰")
            // A price alone does not turn sending on.
            send.assertIsNotEnabled()
            compose.typeInto("تعداد مورد نیاز", "0")
            // A quantity of 0 turns the button on, so the above-zero check runs on send. The
            // dialog stays open afterwards.
            send.assertIsEnabled().performClick()
            compose.waitFor("ارسال پیشنهاد")
            // typeInto clears the field first, so 20 replaces the 0.
            compose.typeInto("تعداد مورد نیاز", "20")
            compose.typeInto("زمان تحویل مد نظر", "۱۰ روز آینده")
            send.performClick()
            compose.waitFor("ارسال پیشنهاد", present = false)
            assertEquals("سفارش شما با موفقیت ثبت و ارسال شد.", ShadowToast.getTextOfLatestToast())
            val offer = server.call("GET", "offers", server.tokenOf("09120000002"))["data"].asJsonArray
                .map { it.asJsonObject }.single { it["type"].asString == "products" }
            // 20 units at 700,000 each gives 14,000,000, which also shows that the Persian digits
            // were parsed.
            assertEquals(14_000_000L, offer["price"].asLong)
        }
    }

    @Test
    fun aPublishTheServerRefusesShowsTheErrorAndKeepsTheForm() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        server.launchAt(compose, "09120000001", Screen.MyProducts.route).use { scenario ->
            compose.tapDescribed("افزودن محصول")
            compose.click("گالری")
            // The picker answers with a file URI, not a FileProvider one, as galleryPicksAPhoto's
            // doc explains.
            scenario.galleryPicksAPhoto()
            compose.tapEnabled("تأیید و ادامه")
            // published = false stops fillAndPublish from waiting for the product list, because
            // this publish is expected to fail.
            compose.fillAndPublish("کیف سفری", "500000", "50", "10", "5", published = false)
            compose.waitFor("ثبت/ویرایش محصول با خطا مواجه شد. لطفاً دوباره تلاش کنید.")
            // The review step with its publish button is still shown, so the form is kept.
            assertTrue(compose.shows("انتشار محصول"))
            // The server holds no product with this title.
            assertFalse(runBlocking { appApi().getMyProducts().data!!.any { it.title == "کیف سفری" } })
        }
    }

    @Test
    fun recentVisitsKeepTheTwentyNewestEachOnce() = marketplaceAt("09120000004", Screen.RecentVisits.route) { scenario, viewModel ->
        compose.waitFor("موردی یافت نشد.")
        val request = runBlocking { appApi().getRequestDetails("1").data!! }
        scenario.onActivity {
            // Adds visits r0 to r20, 21 in all, and then r5 again. With the cap of twenty, r0
            // drops as the oldest, and the second r5 moves to the front instead of being listed
            // twice: 1 + 15 + 4 = 20 ids.
            for (i in 0..20) viewModel.addToRecentVisits(request.copy(id = "r$i"), it)
            viewModel.addToRecentVisits(request.copy(id = "r5"), it)
        }
        assertEquals(listOf("r5") + (20 downTo 6).map { "r$it" } + (4 downTo 1).map { "r$it" }, viewModel.recentVisits.map { it.id })
    }

    @Test
    fun aDeleteTheServerRefusesPutsTheProductBack() = marketplaceAt("09120000001", Screen.RecentVisits.route) { scenario, viewModel ->
        // The start's load is the only one of the list on this screen: once it has filled the list, none is on its way.
        awaitMain(30_000) { viewModel.myProducts.any { it.id == 2L } }
        // The session has ended on the server's side: it no longer knows the stored token.
        TokenManager(ApplicationProvider.getApplicationContext()).saveToken("expired")
        var removed = false
        // Removal is checked inside the same onActivity call, before the main looper can deliver
        // the server's answer, so the product is already gone locally.
        scenario.onActivity { viewModel.deleteProduct(2L); removed = viewModel.myProducts.none { it.id == 2L } }
        assertTrue(removed)
        // Once the server refuses the expired token, the product comes back into the list.
        awaitMain(30_000) { viewModel.myProducts.any { it.id == 2L } }
        // A GET without a token still finds the product on the server under its seed title.
        assertEquals("کیف پول مردانه", server.call("GET", "products/2", null)["data"].asJsonObject["title"].asString)
    }
}
