/*
 * Shows the home banner row and handles its two callbacks. A tapped banner's contact string
 * becomes a view intent that is launched. The other action navigates to the ad banners screen. The
 * constructor keeps the view model, context and nav controller so the composable invoke can build
 * both callbacks, and the lazyItemScope argument is not used.
 */
package com.draretor.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.draretor.app.ui.HomeBannersSection

internal class BannerContentLambda(
    private val marketplaceViewModel: MarketplaceViewModel,
    private val context: Context,
    private val navController: NavController
) {
    private fun openContactLink(context: Context, raw: String?) {
        if (raw.isNullOrBlank()) return
        try {
            val intent = when {
                raw.startsWith("http") -> Intent(Intent.ACTION_VIEW, Uri.parse(raw))
                raw.startsWith("@") -> Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/${raw.substringAfter("@")}"))
                raw.all { it.isDigit() || it == '+' || it == ' ' || it == '-' } -> Intent(Intent.ACTION_VIEW, Uri.parse("tel:${raw.replace(" ", "")}"))
                else -> Intent(Intent.ACTION_VIEW, Uri.parse("https://$raw"))
            }
            // If no activity can handle the intent or the launch throws, the catch below shows a
            // short toast instead of crashing.
            context.startActivity(intent)
        } catch (_: Exception) {
            Toast.makeText(context, "مقصد نامعتبر است", Toast.LENGTH_SHORT).show()
        }
    }

    private fun openAdBanners(navController: NavController) {
        navController.navigate(Screen.AdBanners.route)
    }

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        val bannerItems = marketplaceViewModel.banners

        HomeBannersSection(
            bannerItems,
            { openContactLink(context, it) },
            { openAdBanners(navController) }
        )
    }
}
