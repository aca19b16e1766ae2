/*
 * Renders two profile menu rows whose click lambdas do not navigate. Instead, each lambda first
 * sets comingSoonTitle to that row's own label through setComingSoonTitle, then sets
 * showComingSoonDialog to true through setShowComingSoonDialog. Both MutableState objects come
 * from WalletSection unchanged, so anything observing them sees the title set before the flag.
 */
package com.draretor.app

import O.*
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState

internal class WalletMenuContent(
    private val comingSoonTitle: MutableState<String>,
    private val showComingSoonDialog: MutableState<Boolean>
) : (ColumnScope, O.m_2?, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: O.m_2?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        val walletIcon = H.c_2.b()
        val composerImpl2 = composer as O.q_2
        composerImpl2.W(-752796896)
        val walletTitleState = comingSoonTitle
        val walletDialogState = showComingSoonDialog
        // Click handlers are remembered once; they open the "coming soon" dialog
        var walletClick = composerImpl2.M()
        val empty = O.l_2.a
        // Unlike the navigating menus, there is no h check here. The lambda is built only when the
        // slot from M equals O.l_2.a, and later runs reuse it together with the MutableState
        // objects it captured on that first run.
        if (walletClick == empty) {
            walletClick = {
                setComingSoonTitle(walletTitleState, "کیف پول ویرامون")
                setShowComingSoonDialog(walletDialogState, true)
            }
            composerImpl2.g0(walletClick)
        }
        val onWalletClick = walletClick as () -> Unit
        composerImpl2.q(false)
        invokeProfileMenuItem(
            "کیف پول ویرامون",
            walletIcon,
            0L,
            onWalletClick,
            3078,
            4,
            composerImpl2,
            0
        )
        val historyIcon = R1.b_2.i()
        composerImpl2.W(-752788957)
        val historyTitleState = comingSoonTitle
        val historyDialogState = showComingSoonDialog
        var historyClick = composerImpl2.M()
        // The same rule applies to the history row: its lambda is built once, when the slot equals
        // O.l_2.a, and reused afterwards.
        if (historyClick == empty) {
            historyClick = {
                setComingSoonTitle(historyTitleState, "تاریخچه تراکنش\u200cها")
                setShowComingSoonDialog(historyDialogState, true)
            }
            composerImpl2.g0(historyClick)
        }
        val onHistoryClick = historyClick as () -> Unit
        composerImpl2.q(false)
        invokeProfileMenuItem(
            "تاریخچه تراکنش\u200cها",
            historyIcon,
            0L,
            onHistoryClick,
            3078,
            4,
            composerImpl2,
            0
        )
    }
}
