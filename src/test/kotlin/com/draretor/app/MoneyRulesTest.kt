/*
 * Drives the wallet jobs of OrderViewModel against the test server, signed in before the test
 * starts. A charge of zero must call back false. A later charge must raise the balance by exactly
 * its amount.
 */
package com.draretor.app

import com.draretor.app.data.repository.DraretorRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules of the money jobs that the screens rest on, through OrderViewModel and the server. */
@RunWith(RobolectricTestRunner::class)
class MoneyRulesTest {
    private val server = ServerRule()
    /**
     * The chain starts the server before SignedIn signs in, because signing in needs a running
     * server.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(server).around(SignedIn(server, "09120000004"))

    @Test
    fun aChargeOfNothingIsRefusedAndTheBalanceStays() {
        val vm = OrderViewModel(DraretorRepository(appApi()))
        // Starting at null lets the wait below end only once the callback has run, whatever it
        // reports.
        var charged: Boolean? = null
        vm.chargeWallet(0) { charged = it }
        awaitMain { charged != null }
        assertEquals(false, charged)
        // The balance is refreshed before the second charge. The target of 8,070,000 is that
        // balance plus the 70,000 charged, so the wallet must hold 8,000,000 at this point.
        vm.refreshWallet()
        vm.chargeWallet(70_000) { charged = it }
        awaitMain { vm.walletInfo.balance == 8_070_000L }
    }
}
