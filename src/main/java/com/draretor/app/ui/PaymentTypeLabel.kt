/*
 * Shows a label string as small 11sp text with otherwise default styling.
 */
package com.draretor.app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
internal fun PaymentTypeLabel(label: String) {
    Text(
        text = label,
        fontSize = 11f.sp,
    )
}
