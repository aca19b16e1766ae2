/*
 * Empty composable lambda that fills a required composable slot without emitting layout.
 */
package com.draretor.app

import androidx.compose.runtime.Composable

internal val UserDirectoryScreenLambda3: @Composable () -> Unit = {
    // Intentionally draws nothing.
}
