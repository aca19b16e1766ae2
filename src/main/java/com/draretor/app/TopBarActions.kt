/*
 * Supplies the product top bar's favourite and report buttons. Both are gated on isLoggedIn: a
 * logged-out tap navigates to the login route instead of acting. A favourite tap calls
 * toggleFavoriteProduct on the view model, and a report tap sets the caller-owned showReportDialog
 * flag.
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

/** The report button's content description. */
const val REPORT_PRODUCT = "گزارش محصول"

internal class TopBarActions(
    private val isLoggedIn: Boolean,
    private val viewModel: MarketplaceViewModel,
    private val productId: Long,
    private val navController: NavController,
    private val showReportDialog: MutableState<Boolean>
) {
    @Composable
    operator fun RowScope.invoke() {
        IconButton(onClick = {
            if (isLoggedIn) {
                viewModel.toggleFavoriteProduct(productId)
            } else {
                navController.navigate(Screen.Login.route)
            }
        }) {
            // The icon works out favourite state itself from the view model, so this button keeps
            // no state of its own.
            FavoriteIconContent(viewModel, productId)()
        }
        IconButton(onClick = {
            if (isLoggedIn) {
                showReportDialog.value = true
            } else {
                navController.navigate(Screen.Login.route)
            }
        }) {
            Icon(Icons.Filled.Flag, contentDescription = com.draretor.app.REPORT_PRODUCT)
        }
    }
}
