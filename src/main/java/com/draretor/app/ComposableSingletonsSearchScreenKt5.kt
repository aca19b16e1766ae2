/*
 * Emits a 12 sp "پاک کردن" (clear) label as row content.
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

object ComposableSingletonsSearchScreenKt5 {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The color is read from the theme during composition, so the label follows any change of
        // color scheme.
        Text(text = "پاک کردن", color = MaterialTheme.colorScheme.primary, fontSize = 12.sp)
    }
}
