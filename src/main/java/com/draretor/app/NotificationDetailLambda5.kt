/*
 * Renders the Persian text "Got it" inside a Row, with its weight set by N0.k_2.i.
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.NotificationDetailLambda5() {
    Text("متوجه شدم", fontWeight = N0.k_2.i)
}
