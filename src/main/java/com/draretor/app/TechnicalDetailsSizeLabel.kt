/*
 * Shows a size string as plain text for a chip label.
 */
package com.draretor.app

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

internal class TechnicalDetailsSizeLabel(private val size: String) {
    @Composable
    fun invoke() {
        Text(size)
    }
}
