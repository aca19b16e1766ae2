/*
 * Emits a proposal button only while the marketplace view model has selected items; an empty
 * selection emits nothing. The label comes from PublicProfileScreenKtPublicProfileScreen8_1, which
 * shows the selection count. The button colour is the a colour of the current ColorScheme, and a
 * click calls onProposalClick.
 */
package com.draretor.app

import O.*
import K.*
import x1.*
import androidx.compose.material3.ColorScheme
import androidx.navigation.NavController
import androidx.navigation.NavHostController

class PublicProfileScreenKtPublicProfileScreen8(
    private val marketplaceViewModel: MarketplaceViewModel,
    private val isLoggedIn: Boolean,
    private val navController: NavHostController
) : Function2<O.m_2, Int, Unit> {

    override fun invoke(composer: O.m_2, changed: Int) {
        // Show floating proposal button when items are selected
        if (marketplaceViewModel.selectedItems.isNotEmpty()) {
            val buttonColor = ((composer as O.q_2).k(K.t0_2.a) as ColorScheme).a
            val contentColor = h0.u_2.e
            val label = W.b_2.c(296848289, PublicProfileScreenKtPublicProfileScreen8_1(marketplaceViewModel), composer)
            val icon = `ComposableSingletons$PublicProfileScreenKt`.lambda_3
            val onClick = {
                onProposalClick(navController, isLoggedIn)
            }
            K.c1_2.a(
                label, icon, onClick, null, false, null, buttonColor, contentColor, null, null,
                composer, 12582966, 824
            )
        }
    }

    companion object {
        /**
         * Logged-in users get Screen.MultiProductProposalBuilder.route and everyone else gets
         * Screen.Login.route. Both go to NavController.n with null and 6, so only the route
         * differs between the two cases.
         */
        fun onProposalClick(navController: NavHostController, isLoggedIn: Boolean) {
            if (isLoggedIn) {
                NavController.n(navController, Screen.MultiProductProposalBuilder.route, null, 6)
            } else {
                NavController.n(navController, Screen.Login.route, null, 6)
            }
        }
    }
}
