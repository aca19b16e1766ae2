/*
 * Shows the Persian label "brands" as text with default styling.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object AuthScreensLambda15 {
    @Composable fun invoke() { Text("برندها") }
}
