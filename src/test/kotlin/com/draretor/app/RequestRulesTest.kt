/*
 * Checks how MarketplaceViewModel behaves when the server refuses a step: a rejected offer whose
 * status rolls back, a refused offer that keeps the server's message, a second free extension that
 * fails, and a request with a blank title that is refused. Each test signs a mobile number in,
 * then builds a fresh view model over one shared api. Results come back through callbacks that run
 * on the main looper, so awaitMain drives them to completion before the assertions read the view
 * model's lists.
 */
package com.draretor.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.draretor.app.data.remote.TokenManager
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.di.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules MarketplaceViewModel keeps around requests and offers when the server refuses a step. */
@RunWith(RobolectricTestRunner::class)
class RequestRulesTest {
    /**
     * Starts a new server before each test and stops it afterwards.
     */
    @get:Rule val serverRule = ServerRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Built over a TokenManager on the application context, where signIn saves the token it
     * obtains.
     */
    private val api = AppModule.provideDraretorApi(
        AppModule.provideRetrofit(AppModule.provideOkHttpClient(TokenManager(context)), AppModule.provideGson()))

    /**
     * Sign-in comes first so that the view model's first calls are made as that user.
     */
    private fun viewModelOf(mobile: String): MarketplaceViewModel {
        serverRule.signIn(mobile)
        return MarketplaceViewModel(DraretorRepository(api), AppModule.provideCategoryRepository(api))
    }

    @Test
    fun anOfferTheServerWontRejectReturnsToItsStatus() {
        val vm = viewModelOf("09120000002")
        vm.loadRequestProposals("5")
        awaitMain { vm.requestProposals.isNotEmpty() }
        var result: Boolean? = null
        vm.rejectProposal("1") { result = it }
        // Read before the main looper runs: the status has already changed locally, before the
        // server has answered.
        assertEquals("rejected", vm.requestProposals.first { it.id == "1" }.status)
        awaitMain { result != null }
        assertEquals(false, result)
        // The server's refusal puts back the status the offer had before, here accepted.
        assertEquals("accepted", vm.requestProposals.first { it.id == "1" }.status)
    }

    @Test
    fun aRefusedOfferLeavesTheServersReason() {
        val vm = viewModelOf("09120000004")
        var result: Pair<Boolean, String?>? = null
        // An offer of 300,000 on request 5; the callback receives the success flag and the
        // server's message, kept here as a pair.
        vm.sendProposal("5", 300_000L, null, 10, "", "۷ روز", null, null, null, emptyList(), context) { ok, message -> result = ok to message }
        awaitMain { result != null }
        assertEquals(false to "امکان ارسال پیشنهاد به آگهی هم‌صنف وجود ندارد", result)
        assertEquals("امکان ارسال پیشنهاد به آگهی هم‌صنف وجود ندارد", vm.proposalError)
        // The signed-in user's offers include none on request 5, so the refused offer was not
        // stored.
        assertTrue(runBlocking { DraretorRepository(api).getOffers() }.none { it.requestId == "5" })
    }

    @Test
    fun aSecondFreeExtensionFailsAndKeepsTheValidity() {
        val vm = viewModelOf("09120000001")
        vm.loadMyRequests()
        awaitMain { vm.myRequests.isNotEmpty() }
        val results = mutableListOf<Boolean>()
        // The second call starts only after the first has reported, so the two extensions never
        // overlap.
        vm.extendRequestValidity("1", "free", 10) { results += it }
        awaitMain { results.size == 1 }
        vm.extendRequestValidity("1", "free", 10) { results += it }
        awaitMain { results.size == 2 }
        assertEquals(listOf(true, false), results)
        // 40 is the validity after the one accepted extension; the refused one adds no days.
        assertEquals(40, vm.myRequests.first { it.id == "1" }.daysLeft)
    }

    @Test
    fun aRequestWithoutTitleIsRefusedAndNotListed() {
        val vm = viewModelOf("09120000002")
        var result: Pair<Boolean, String?>? = null
        runBlocking {
            // runAddRequest suspends, so runBlocking waits for it; the title " " is blank.
            vm.runAddRequest(context, emptyList(), RequestType.SELLER_REQUEST, " ", "کفش", 0, 2, 1, listOf(1), null, null, null,
                null, "10", null, null, null, null, null, false, null, null, false, false, null, "normal", null, null, true
            ) { ok, message -> result = ok to message }
        }
        assertEquals(false to "عنوان، توضیحات و دسته‌بندی درخواست الزامی است", result)
        // The refused request is never added, and loadMyRequests was not called, so the list stays
        // empty.
        assertTrue(vm.myRequests.isEmpty())
    }
}
