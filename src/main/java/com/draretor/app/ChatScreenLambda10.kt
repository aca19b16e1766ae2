/*
 * A fixed "note" label, kept as one shared composable constant.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ChatScreenLambda10 {
    val lambda_10: @Composable (() -> Unit) = { Text("یادداشت") }
}
