package com.draretor.app

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.draretor.app.di.AppModule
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

    /** The app's marketplace view model over the app's repository, acting as [mobile]. */
    private fun viewModelOf(mobile: String): MarketplaceViewModel {
        val repository = repositoryOf(server.tokenOf(mobile))
        return MarketplaceViewModel(repository, AppModule.provideCategoryRepository(AppModule.provideDraretorApi(
            AppModule.provideRetrofit(AppModule.provideOkHttpClient(com.draretor.app.data.remote.TokenManager(ApplicationProvider.getApplicationContext())), AppModule.provideGson()))))
    }

    @Test
    fun aDirectPurchaseRequestNeedsAQuantityAndAPriceAboveZero() {
        server.launchAt(compose, "09120000002", "product_detail/1").use {
            compose.click("ثبت درخواست خرید این کالا")
            compose.waitFor("تعداد مورد نیاز")
            val send = compose.onAllNodes(hasText("ارسال پیشنهاد") and hasClickAction()).onLast()
            send.assertIsNotEnabled()
            compose.typeInto("قیمت پیشنهادی هر واحد (تومان)", "۷۰۰۰۰۰")
            send.assertIsNotEnabled()
            compose.typeInto("تعداد مورد نیاز", "0")
            send.assertIsEnabled().performClick()
            compose.waitFor("ارسال پیشنهاد")
            compose.typeInto("تعداد مورد نیاز", "20")
            compose.typeInto("زمان تحویل مد نظر", "۱۰ روز آینده")
            send.performClick()
            compose.waitFor("ارسال پیشنهاد", present = false)
            assertEquals("سفارش شما با موفقیت ثبت و ارسال شد.", ShadowToast.getTextOfLatestToast())
            val offer = server.call("GET", "offers", server.tokenOf("09120000002"))["data"].asJsonArray
                .map { it.asJsonObject }.single { it["type"].asString == "products" }
            assertEquals(14_000_000L, offer["price"].asLong)
        }
    }

    @Test
    fun aPublishTheServerRefusesShowsTheErrorAndKeepsTheForm() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        server.launchAt(compose, "09120000001", Screen.MyProducts.route).use { scenario ->
            compose.onNodeWithContentDescription("افزودن محصول").performClick()
            compose.click("گالری")
            scenario.galleryPicksAPhoto()
            compose.tapEnabled("تأیید و ادامه")
            compose.fillAndPublish("کیف سفری", "500000", "50", "10", "5", published = false)
            compose.waitFor("ثبت/ویرایش محصول با خطا مواجه شد. لطفاً دوباره تلاش کنید.")
            assertTrue(compose.shows("انتشار محصول"))
            assertFalse(runBlocking { appApi().getMyProducts().data!!.any { it.title == "کیف سفری" } })
        }
    }

    @Test
    fun recentVisitsKeepTheTwentyNewestEachOnce() {
        val viewModel = viewModelOf("09120000004")
        val request = runBlocking { repositoryOf(server.tokenOf("09120000004")).getRequestDetails("1") }
        val context = ApplicationProvider.getApplicationContext<Application>()
        for (i in 0..20) viewModel.addToRecentVisits(request.copy(id = "r$i"), context)
        viewModel.addToRecentVisits(request.copy(id = "r5"), context)
        assertEquals(listOf("r5") + (20 downTo 6).map { "r$it" } + (4 downTo 1).map { "r$it" }, viewModel.recentVisits.map { it.id })
    }

    @Test
    fun aDeleteTheServerRefusesPutsTheProductBack() {
        val viewModel = viewModelOf("09120000001")
        viewModel.refreshMyProducts()
        awaitMain { viewModel.myProducts.any { it.id == 2L } }
        runBlocking { repositoryOf(server.tokenOf("09120000001")).deleteProduct(2L) }
        viewModel.deleteProduct(2L)
        assertFalse(viewModel.myProducts.any { it.id == 2L })
        awaitMain { viewModel.myProducts.any { it.id == 2L } }
    }
}
