package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal object AuthScreensLambda12 {
    @Composable fun invoke() { Text("تکمیل ثبت\u200cنام در Examplemart", fontWeight = FontWeight.SemiBold) }
}
