/*
 * Shows the Persian placeholder "search..." as text with default styling.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object AuthScreensLambda6 {
    @Composable fun invoke() { Text("جستجو...") }
}
