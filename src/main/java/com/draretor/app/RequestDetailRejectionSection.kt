/*
 * Shows why a request was rejected. A heading in the theme's error colour sits above the reason in
 * body-small text, with both stacked in a padded column.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private class RequestDetailRejectionSection(
    private val request: DraretorRequest
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(12.dp),
            horizontalAlignment = a0.b_2.p
        ) {
            Text(
                text = "دلیل رد درخواست:",
                color = MaterialTheme.colorScheme.error,
                fontSize = 13.sp,
                fontWeight = N0.k_2.i
            )
            // A null rejectionReason renders as empty text, so the heading still appears on its
            // own when no reason is given.
            Text(
                text = request.rejectionReason ?: "",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
