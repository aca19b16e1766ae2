/*
 * Shows a faint Persian "chart loading..." message centred across the full width; takes a
 * ColumnScope so a Column-scoped slot can pass its receiver.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object BusinessInsightsScreenLambda1 {
    @Composable fun invoke(scope: ColumnScope) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // An alpha of 0.3 draws the text at 30% of the onSurface colour's opacity.
            Text("نمودار در حال بارگذاری...", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f))
        }
    }
}
