/*
 * Drives MarketplaceViewModel directly, with no UI, over the OkHttpClient, Retrofit and API that
 * AppModule gives the app, and waits with awaitMain for its lists to fill. Tab 0 must yield the
 * manufacturer requests and tab 1 the seller requests, compared by id as sets so their order is
 * not checked.
 */
package com.draretor.app

import androidx.test.core.app.ApplicationProvider
import com.draretor.app.data.remote.TokenManager
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The merged MarketplaceViewModel loads what the stand-in server holds. */
@RunWith(RobolectricTestRunner::class)
class HomeDataTest {
    @get:Rule val serverRule = ServerRule()

    private val retrofit = AppModule.provideRetrofit(
        AppModule.provideOkHttpClient(TokenManager(ApplicationProvider.getApplicationContext())), AppModule.provideGson())
    private val api = AppModule.provideDraretorApi(retrofit)

    @Test
    fun loadsCategoriesAndTheRequestsOfEachTab() {
        val vm = MarketplaceViewModel(DraretorRepository(api), AppModule.provideCategoryRepository(api))
        // Nothing is asked of the view model before this wait, so categories and best
        // manufacturers fill from its own start-up loading.
        awaitMain { vm.apiCategories.isNotEmpty() && vm.bestManufacturers.isNotEmpty() }
        assertEquals(16, vm.apiCategories.size)
        assertEquals("کیف", vm.apiCategories.first { it.id == 1L }.name)

        vm.loadRequestsForTab(0, isRefresh = true)
        awaitMain { vm.manufacturerRequests.isNotEmpty() }
        assertEquals(setOf("1", "3", "6"), vm.manufacturerRequests.map { it.id }.toSet())

        vm.loadRequestsForTab(1, isRefresh = true)
        awaitMain { vm.sellerRequests.isNotEmpty() }
        assertEquals(setOf("2", "4", "5"), vm.sellerRequests.map { it.id }.toSet())
    }
}
