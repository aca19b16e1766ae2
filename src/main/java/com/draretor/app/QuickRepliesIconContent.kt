/*
 * Draws the quick-reply toggle icon, picking one of two vectors from showQuickReplies and tinting
 * it with the theme's primary color so the icon follows the flag.
 */
package com.draretor.app

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class QuickRepliesIconContent(
    private val showQuickReplies: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = if (showQuickReplies.value) U1.a.k() else C1.a.e(),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
