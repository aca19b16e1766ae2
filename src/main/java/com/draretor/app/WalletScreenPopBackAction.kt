/*
 * Renders a back action: K.y1_2.g gets a handler from createPopBackAction that calls
 * navController.o(), and that handler is kept in the composer slot between passes.
 */
package com.draretor.app

import x1.*
import O.*
import androidx.navigation.NavHostController
/** Callback بازگشت. */
private fun createPopBackAction(navController: NavHostController): () -> Unit = { navController.o() }

internal class WalletScreenPopBackAction(
    private val navController: NavHostController,
) : (O.m_2, Int) -> Unit {
    override fun invoke(composer: O.m_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        val composerImpl = composer as O.q_2
        composerImpl.W(-1690774000)
        val navControllerChanged = composerImpl.h(navController)
        var onBack = composerImpl.M()
        // The handler captures navController, so it is rebuilt when h(navController) returns true
        // as well as when M() gives the O.l_2.a marker; otherwise an older controller would stay
        // bound.
        if (navControllerChanged || onBack === O.l_2.a) {
            onBack = createPopBackAction(navController)
            composerImpl.g0(onBack)
        }
        composerImpl.q(false)
        @Suppress("UNCHECKED_CAST")
        K.y1_2.g(
            onBack as () -> Unit,
            null,
            false,
            null,
            null,
            `ComposableSingletons$WalletScreenKt`.lambda_2,
            composerImpl,
            196608,
            30,
        )
    }
}
