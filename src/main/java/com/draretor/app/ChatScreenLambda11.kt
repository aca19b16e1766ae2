/*
 * A bold "delete conversation" label, held as one shared composable constant.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal object ChatScreenLambda11 {
    val lambda_11: @Composable (() -> Unit) = { Text("حذف گفتگو", fontWeight = FontWeight.Bold) }
}
