/*
 * Composable lambda drawing a Persian Text label meaning "technical".
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val TicketsScreenLambda7: @Composable () -> Unit = {
    Text(
        "فنی"
    )
}
