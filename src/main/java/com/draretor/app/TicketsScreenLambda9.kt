/*
 * Composable lambda drawing a Persian Text label meaning "message text".
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val TicketsScreenLambda9: @Composable () -> Unit = {
    Text(
        "متن پیام"
    )
}
