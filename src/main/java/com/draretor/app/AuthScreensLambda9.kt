/*
 * Shows a literal run of dashes ending in 09, with default styling.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object AuthScreensLambda9 {
    @Composable fun invoke() { Text("---------09") }
}
