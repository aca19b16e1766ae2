/*
 * Draws a back-arrow icon with the Persian description "back"; AutoMirrored flips the arrow in
 * right-to-left layouts.
 */
package com.draretor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object AuthScreensLambda13 {
    @Composable fun invoke() { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "بازگشت") }
}
