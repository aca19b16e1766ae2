/*
 * Checks the server rules of the offer jobs through repositories signed in as different users.
 * refusal turns an expected HttpException into its status and the app's message. The first test
 * drives MarketplaceViewModel through the app's own DI client, where a refused delete restores the
 * offer and a 404 counts as done. The other tests cover one-pending-price negotiation,
 * confirmation by the other side only, and revisions that need the latest version.
 */
package com.draretor.app

import androidx.test.core.app.ApplicationProvider
import com.draretor.app.data.remote.TokenManager
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.di.AppModule
import com.draretor.app.util.NetworkErrorHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** The rules under the offer jobs: who may delete, answer a price or a revision, and when. */
@RunWith(RobolectricTestRunner::class)
class OfferRulesTest {
    /**
     * No activity here, only the server, because every call goes through repositories or a view
     * model.
     */
    @get:Rule val serverRule = ServerRule()

    /** The HTTP status and the message the app shows for a refused call. */
    private fun refusal(call: suspend () -> Any?): Pair<Int, String> = try {
        runBlocking { call() }
        throw AssertionError("the server should refuse this call")
    } catch (e: HttpException) {
        e.code() to NetworkErrorHandler.getErrorMessage(e)
    }

    @Test
    fun aRefusedDeleteComesBackWhileAnOfferTheServerNoLongerHasStaysGone() {
        val token = serverRule.signIn("09120000003")
        val tailor = repositoryOf(token)
        // The app's own client, which sends the signed-in user's token.
        val api = AppModule.provideDraretorApi(AppModule.provideRetrofit(
            AppModule.provideOkHttpClient(TokenManager(ApplicationProvider.getApplicationContext())), AppModule.provideGson()))
        val vm = MarketplaceViewModel(DraretorRepository(api), AppModule.provideCategoryRepository(api))
        vm.loadMyOffers()
        // The view model's list must hold offers 2 and 3 before the deletes.
        awaitMain { vm.offers.map { it.id }.toSet() == setOf("2", "3") }

        // Under negotiation an offer can't be deleted: the list takes it back.
        runBlocking { tailor.proposePrice("2", 360_000.0, null) }
        vm.deleteOffer("2")
        // The offer leaves the list at once, before the server answers. After the refusal it comes
        // back.
        assertFalse(vm.offers.any { it.id == "2" })
        awaitMain { vm.offers.any { it.id == "2" } }

        // Deleted elsewhere first: the 404 counts as done.
        runBlocking { tailor.deleteOffer("3") }
        var done = false
        vm.deleteOffer("3") { done = true }
        awaitMain { done }
        // The 404 completes the delete and fires the callback, and the offer does not return.
        assertFalse(vm.offers.any { it.id == "3" })
        // User 4 is not the sender of offer 2, so the server answers 403.
        assertEquals(403 to "فقط ارسال‌کننده می‌تواند پیشنهاد را حذف کند", refusal { repositoryOf(serverRule.signIn("09120000004")).deleteOffer("2") })
    }

    @Test
    fun onlyTheOtherSideAnswersAPriceOnceAndTheConfirmedPriceIsFinal() {
        val tailor = repositoryOf(serverRule.signIn("09120000003"))
        val boutique = repositoryOf(serverRule.signIn("09120000004"))
        // A price of zero fails validation with 422.
        assertEquals(422, refusal { tailor.proposePrice("2", 0.0, "") }.first)
        runBlocking { tailor.proposePrice("2", 350_000.0, "با ارسال رایگان") }
        // While one proposal waits for an answer, even the other side gets 422 for a new one.
        assertEquals(422 to "یک پیشنهاد قیمت در انتظار پاسخ است", refusal { boutique.proposePrice("2", 340_000.0, null) })
        val negotiation = runBlocking { tailor.getOfferDetails("2") }.negotiations!!.single()
        assertEquals("negotiating", runBlocking { tailor.getOfferDetails("2") }.status)
        // The proposer cannot confirm its own proposal. Only the other side can answer it.
        assertEquals(403 to "پاسخ به پیشنهاد قیمت با طرف مقابل است", refusal { tailor.confirmPrice(negotiation.id) })
        runBlocking { boutique.confirmPrice(negotiation.id) }
        val offer = runBlocking { tailor.getOfferDetails("2") }
        // Confirming sets the final price to 350,000 and returns the status from negotiating to
        // pending.
        assertEquals(350_000L, offer.finalPrice)
        assertEquals("pending", offer.status)
        // Once the proposal is confirmed, rejecting it as well gives 422.
        assertEquals(422, refusal { boutique.rejectPrice(negotiation.id) }.first)
    }

    @Test
    fun aRevisionMustBeOfTheLatestVersionAndARejectedOneChangesNothing() {
        val shop = repositoryOf(serverRule.signIn("09120000002"))
        val maker = repositoryOf(serverRule.signIn("09120000001"))
        val items = listOf(mapOf<String, Any>("proposal_item_id" to "2", "quantity" to 40, "price" to 300_000))
        // The offer is at version 1, as checked below, so a revision based on version 2 conflicts
        // with 409.
        assertEquals(409, refusal { shop.createProposalRevision("4", 2, items, null) }.first)
        val revision = runBlocking { shop.createProposalRevision("4", 1, items, "ارزان‌تر") }
        // The author of a revision cannot answer it, so the shop gets 403.
        assertEquals(403, refusal { shop.respondToProposalRevision(revision.id, "accept") }.first)
        runBlocking { maker.respondToProposalRevision(revision.id, "reject") }
        val offer = runBlocking { maker.getOfferDetails("4") }
        // The rejected revision leaves the quantities at 10 and 20, not the 40 it asked for, and
        // the version at 1.
        assertEquals(listOf(10, 20), offer.items!!.map { it.quantity })
        assertEquals(1, offer.version)
        assertEquals("rejected", offer.revisions!!.single().status)
        // A revision that has been answered cannot be answered again, which gives 422.
        assertEquals(422, refusal { maker.respondToProposalRevision(revision.id, "accept") }.first)
    }
}
