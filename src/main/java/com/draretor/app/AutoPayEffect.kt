/*
 * Runs a navigation-driven side effect for the ad-banner screen. It reloads the user's banners
 * only when the current back-stack destination is the ad-banners route. If the view model also
 * holds a pending payment, it then tries to pay it automatically. The outcome comes back through
 * the checkAndAutoPay callback and becomes a toast, plus a home-data refresh on success.
 */
package com.draretor.app

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

internal suspend fun autoPayEffect(
    viewModel: BannerViewModel,
    navBackStackEntry: State<NavBackStackEntry?>,
    context: Context,
    marketplaceViewModel: MarketplaceViewModel?
) {
    // This is null when there is no back-stack entry or destination, so the route check fails and
    // nothing runs.
    val currentRoute = navBackStackEntry.value?.destination?.route
    if (currentRoute == Screen.AdBanners.route) {
        viewModel.loadMyBanners()
        // Banners are reloaded on every visit. Auto-pay is attempted only while pendingPaymentId
        // is set.
        if (viewModel.pendingPaymentId != null) {
            viewModel.checkAndAutoPay { success, message ->
                if (success) {
                    Toast.makeText(
                        context,
                        "\u067e\u0631\u062f\u0627\u062e\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.",
                        Toast.LENGTH_SHORT
                    ).show()
                    // When marketplaceViewModel is null, the refresh is skipped.
                    marketplaceViewModel?.refreshHomeData()
                } else if (message != "INSUFFICIENT_BALANCE") {
                    // An insufficient balance is silently ignored during auto-pay
                    Toast.makeText(
                        context,
                        message ?: "\u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u062e\u062a \u062e\u0648\u062f\u06a9\u0627\u0631",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
