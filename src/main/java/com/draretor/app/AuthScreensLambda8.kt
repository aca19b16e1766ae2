/*
 * Shows the Persian label "mobile number" as text with default styling.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object AuthScreensLambda8 {
    @Composable fun invoke() { Text("شماره موبایل") }
}
