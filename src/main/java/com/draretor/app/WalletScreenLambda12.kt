/*
 * Composable lambda drawing a bold Persian label meaning "withdrawal of funds".
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal val WalletScreenLambda12: @Composable () -> Unit = {
    Text(
        "برداشت وجه",
        fontWeight = FontWeight.Bold
    )
}
