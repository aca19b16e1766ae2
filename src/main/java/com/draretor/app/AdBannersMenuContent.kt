/*
 * Renders one profile menu row for ad banners. It uses an icon from H.c_2.c, a tint from
 * warningOrange.value converted to Long, and a click lambda that navigates navController to
 * Screen.AdBanners.route. SpecialServicesItem hands it to W.b_2.c as the section body, and it
 * follows the same W, h, M, g0, q(false) sequence as the other menu contents before calling
 * invokeProfileMenuItem.
 */
package com.draretor.app

import x1.n
import O.*
import com.draretor.app.ui.theme.warningOrange
import androidx.compose.foundation.layout.ColumnScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController

internal class AdBannersMenuContent(
    private val navController: NavHostController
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
        val icon = H.c_2.c()
        val iconTint = warningOrange.value.toLong()
        val composerImpl2 = composer as O.q_2
        composerImpl2.W(-752911184)
        val changedInvalidate = composerImpl2.h(navController)
        val controller = navController
        // Remembered click handler, recreated when the nav controller changes
        var onClick = composerImpl2.M()
        // The lambda is rebuilt only when h flags navController or the slot from M equals O.l_2.a.
        // Otherwise the stored one is reused.
        if (changedInvalidate || onClick == O.l_2.a) {
            onClick = {
                NavController.n(controller, Screen.AdBanners.route, null, 6)
            }
            composerImpl2.g0(onClick)
        }
        val func0 = onClick as () -> Unit
        composerImpl2.q(false)
        invokeProfileMenuItem(
            "بنر تبلیغاتی",
            icon,
            iconTint,
            func0,
            6,
            0,
            composerImpl2,
            0
        )
    }
}
