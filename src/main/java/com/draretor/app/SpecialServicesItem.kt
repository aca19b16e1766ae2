/*
 * Wraps AdBannersMenuContent as the body of a profile menu section. W.b_2.c receives a fixed key,
 * a new AdBannersMenuContent for navController and the composer, and its result goes with a
 * heading label to invokeProfileMenuSection. The mask test at the top returns early when D returns
 * true.
 */
package com.draretor.app

import O.*
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.navigation.NavHostController

internal class SpecialServicesItem(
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
            "خدمات اختصاصی",
            W.b_2.c(
                1770599681,
                AdBannersMenuContent(navController),
                composer
            ),
            54,
            composer!!,
            0
        )
    }
}
