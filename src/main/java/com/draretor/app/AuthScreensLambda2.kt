/*
 * Shows the Persian label "description" as text with default styling.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object AuthScreensLambda2 {
    @Composable fun invoke() { Text("توضیحات") }
}
