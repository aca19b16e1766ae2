/*
 * Composable lambda drawing the wallet's Persian title text in bold weight.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal val WalletScreenLambda1: @Composable () -> Unit = {
    Text(
        "کیف پول تیناوا",
        fontWeight = FontWeight.Bold
    )
}
