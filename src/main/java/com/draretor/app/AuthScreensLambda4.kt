/*
 * Shows the Persian label "working hours" as text with default styling.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object AuthScreensLambda4 {
    @Composable fun invoke() { Text("ساعات کاری") }
}
