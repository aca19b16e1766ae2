/*
 * Shows a colour string as plain text for a chip label.
 */
package com.draretor.app

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

internal class TechnicalDetailsColorLabel(private val color: String) {
    @Composable
    fun invoke() {
        Text(color)
    }
}
