/*
 * Builds the product-detail top bar with a fixed title and a back action that pops the navigation
 * back stack. It fills the actions slot with TopBarActions.
 */
package com.draretor.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.draretor.app.ui.DraretorTopBar

internal class TopBarContent(
    private val navController: NavController,
    private val isLoggedIn: Boolean,
    private val viewModel: MarketplaceViewModel,
    private val productId: Long,
    private val showReportDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        DraretorTopBar(
            title = "\u062c\u0632\u0626\u06cc\u0627\u062a \u0645\u062d\u0635\u0648\u0644",
            onBack = { navController.popBackStack() },
            actions = { TopBarActions(isLoggedIn, viewModel, productId, navController, showReportDialog).run { invoke() } }
        )
    }
}
