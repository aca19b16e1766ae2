/*
 * A fixed "cancel" label; its RowScope receiver lets it fill a button's content row.
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ChatScreenLambda1 {
    val lambda_1: @Composable (RowScope.() -> Unit) = { Text("انصراف") }
}
