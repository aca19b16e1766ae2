/*
 * Shows the Persian label "full name" as text with default styling.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object AuthScreensLambda14 {
    @Composable fun invoke() { Text("نام و نام خانوادگی") }
}
