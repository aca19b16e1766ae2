/*
 * Shows a single rating tag's text at 11sp as a filter chip label.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal class RatingTagText(
    private val tag: String,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = tag,
            fontSize = 11.sp,
        )
    }
}
