/*
 * Composable lambda drawing a Persian Text label meaning "withdrawal amount".
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val WalletScreenLambda2: @Composable () -> Unit = {
    Text(
        "مبلغ برداشت"
    )
}
