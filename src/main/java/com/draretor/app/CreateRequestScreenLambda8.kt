/*
 * Passes an icon from M2.a.j() to K.h1_2.a with a modifier from a.j(a0.l_2.a, 24f) and a colour
 * taken from the composition. Only the early-return check can skip the call.
 */
package com.draretor.app

import O.*
import K.*
import K.t0_2
import O.m_2
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

internal object CreateRequestScreenLambda8 : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // Skip when the composer reports that nothing changed.
        if ((changed and 3) == 2) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        val icon: ImageVector = M2.a.j()
        val modifier: Modifier = androidx.compose.foundation.layout.a.j(a0.l_2.a, 24f)
        val colorLocal: ProvidableCompositionLocal<out Any?> = t0_2.a
        // The fourth argument is computed at call time. Composer is cast to O.q_2 without any
        // condition and given t0_2.a through k. The result must be a ColorScheme or the cast
        // throws, and its a field is what gets passed.
        K.h1_2.a(
            icon,
            null,
            modifier,
            ((composer as O.q_2).k(colorLocal) as ColorScheme).a,
            composer,
            432,
            0,
        )
    }
}
