/*
 * Composable lambda drawing a Persian Text label meaning "financial".
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val TicketsScreenLambda8: @Composable () -> Unit = {
    Text(
        "مالی"
    )
}
