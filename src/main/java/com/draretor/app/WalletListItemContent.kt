/*
 * Renders one list row by casting items[index] to WalletTransaction and passing it to
 * TransactionItem after the changed-bit checks.
 */
package com.draretor.app

import O.*
import androidx.compose.foundation.lazy.LazyItemScope

internal class WalletListItemContent(
    private val items: List<Any?>,
) : Function4<LazyItemScope, Int, O.m_2, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: O.m_2, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if ((composer as O.q_2).f(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as O.q_2).d(index)) 32 else 16)
        }
        // Example: changed 128 with f and d false gives dirty 128|2|16 = 146, which lets D() end
        // the call; changed 0 gives 18, so the body runs.
        if ((dirty and 0x93) == 146) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // Every rendered index must hold a WalletTransaction.
        val wallet = items[index] as WalletTransaction
        val composerImpl = composer as O.q_2
        composerImpl.W(1910744451)
        TransactionItem(wallet, composerImpl, 0)
        composerImpl.q(false)
    }
}
