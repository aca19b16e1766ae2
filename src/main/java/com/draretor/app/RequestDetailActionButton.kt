/*
 * Shows the full-width call-to-action button on a request's detail screen. The label is one of two
 * fixed Persian titles, picked by isProducerAd. A tap opens the offer sheet through the shared
 * showOfferSheet flag when the user is logged in, and navigates to the login route otherwise.
 */
package com.draretor.app

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.draretor.app.ui.PrimaryButton

private class RequestDetailActionButton(
    private val isProducerAd: Boolean,
    private val isLoggedIn: Boolean,
    private val navController: NavController,
    private val showOfferSheet: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        val ctaTitle = if (isProducerAd) "ثبت درخواست خرید" else "ثبت پیشنهاد تولید"
        // Recreated only when login status or navController changes, so PrimaryButton receives the
        // same callback instance across other recompositions.
        val onClick: () -> Unit = remember(isLoggedIn, navController) {
            {
                if (isLoggedIn) {
                    showOfferSheet.value = true
                } else {
                    navController.navigate(Screen.Login.route)
                }
            }
        }
        PrimaryButton(
            text = ctaTitle,
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            icon = H.a.i()
        )
    }
}
