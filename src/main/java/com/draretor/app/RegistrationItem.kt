/*
 * Renders a full-width clickable item that starts registration. Tapping it calls
 * setRegistrationStep(0) on the AuthViewModel and then navigates to Screen.Registration.route. The
 * click lambda is kept in the slot read by M and rebuilt when h reports a change for either
 * viewModel or navController. The clickable modifier, a shape from z.e_2.a(16), two colours
 * derived from the ColorScheme's a colour and ComposableSingletonsProfileScreen.lambda_2 are all
 * passed to K.y3.a.
 */
package com.draretor.app

import K.a
import O.*
import x1.n
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.navigation.NavController
import androidx.navigation.NavHostController

internal class RegistrationItem(
    private val viewModel: AuthViewModel,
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
        val fillWidth = androidx.compose.foundation.layout.c_2.e(a0.l_2.a, 1.0f)
        val composerImpl2 = composer as O.q_2
        composerImpl2.W(-1459615137)
        // The results are joined with or rather than ||, so h is called for both values on every
        // run. Either one returning true rebuilds the lambda.
        val changedInvalidate = composerImpl2.h(viewModel) or composerImpl2.h(navController)
        val authViewModel = viewModel
        val controller = navController
        // Remembered click handler, recreated when the view model or nav controller changes
        var registrationItem2 = composerImpl2.M()
        if (changedInvalidate || registrationItem2 == O.l_2.a) {
            registrationItem2 = {
                authViewModel.setRegistrationStep(0)
                NavController.n(controller, Screen.Registration.route, null, 6)
            }
            composerImpl2.g0(registrationItem2)
        }
        val func0 = registrationItem2 as () -> Unit
        composerImpl2.q(false)
        val clickableModifier = androidx.compose.foundation.a.e(
            fillWidth,
            false,
            null,
            func0,
            7
        )
        val shape = z.e_2.a(16)
        val contentColorLocal = K.t0_2.a
        // Both colour arguments start from the same ColorScheme a colour, passed through h0.u_2.b
        // with 0.05f and 0.1f respectively. The second is then wrapped by Q.e_2.b with 1.
        K.y3.a(
            clickableModifier,
            shape,
            h0.u_2.b((composerImpl2.k(contentColorLocal) as ColorScheme).a, 0.05f),
            0L,
            0.0f,
            0.0f,
            Q.e_2.b(h0.u_2.b((composerImpl2.k(contentColorLocal) as ColorScheme).a, 0.1f), 1),
            ComposableSingletonsProfileScreen.lambda_2,
            composerImpl2,
            12582912,
            56
        )
    }
}
