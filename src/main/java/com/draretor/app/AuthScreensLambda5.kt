package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object AuthScreensLambda5 {
    @Composable fun invoke() { Text("روش\u200cهای ارسال") }
}
