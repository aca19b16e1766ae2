/*
 * Wraps ActivitiesMenuContent as a profile menu section. W.b_2.c receives a fixed key, a new
 * ActivitiesMenuContent for navController and the composer, and its result goes with a heading
 * label to invokeProfileMenuSection.
 */
package com.draretor.app

import O.*
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.navigation.NavHostController

internal class ActivitiesSection(
    private val navController: NavHostController
) : (LazyItemScope, O.m_2?, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: O.m_2?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        invokeProfileMenuSection(
            "فعالیت\u200cها",
            W.b_2.c(
                -222356248,
                ActivitiesMenuContent(navController),
                composer
            ),
            54,
            composer!!,
            0
        )
    }
}
