/*
 * Renders the Persian text "View related item" with weight N0.k_2.i. It is callable only inside a
 * Row's content.
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.NotificationDetailLambda4() {
    Text("مشاهده مورد مرتبط", fontWeight = N0.k_2.i)
}
