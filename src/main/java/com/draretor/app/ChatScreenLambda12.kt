/*
 * Text asking whether to delete this conversation and all its messages completely.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ChatScreenLambda12 {
    val lambda_12: @Composable (() -> Unit) = { Text("آیا مایل به حذف کامل این گفتگو و تمامی پیام\u200cهای آن هستید؟") }
}
