package com.draretor.app

import androidx.test.core.app.ApplicationProvider
import com.draretor.app.data.repository.DraretorRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A product order, through PublicProfileViewModel.submitLegacyOrder (no route reaches its screen): two
 * products of the bag maker reach him as one offer sent by the buyer, each at its own price, and the selection clears.
 */
@RunWith(RobolectricTestRunner::class)
class ProductOrderRulesTest {
    private val server = ServerRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(SignedIn(server, "09120000004"))

    @Test
    fun twoSelectedProductsBecomeOneOfferToTheProducer() {
        val repository = DraretorRepository(appApi())
        val vm = PublicProfileViewModel(repository, UserRepository(ApplicationProvider.getApplicationContext()))
        vm.loadProfile(1)
        awaitMain(30_000) { vm.selectedProfile != null }
        runBlocking { listOf(1L, 2L).map { repository.getProductDetails(it) } }.forEach(vm::toggleProductSelection)
        vm.updateItemQuantity(2, 5)
        vm.submitLegacyOrder("برای فروشگاه", null, "۱۰ روز آینده", "نقدی")
        awaitMain(30_000) { vm.selectedItems.isEmpty() && !vm.isLoading }
        val offer = server.call("GET", "offers", server.tokenOf("09120000004"))["data"].asJsonArray
            .map { it.asJsonObject }.first { it["type"].asString == "products" }
        // 1 bag at 1,200,000 and 5 wallets at 350,000.
        assertEquals(2, offer["items"].asJsonArray.size())
        assertEquals(2_950_000L, offer["price"].asLong)
    }
}
