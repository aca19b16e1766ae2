/*
 * Composable lambda drawing the auto-mirrored back arrow, which flips in right-to-left layouts,
 * with a Persian content description meaning "back".
 */
package com.draretor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val UserDirectoryScreenLambda2: @Composable () -> Unit = {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        "برگشت"
    )
}
