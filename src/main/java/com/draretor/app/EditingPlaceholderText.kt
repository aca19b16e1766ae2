/*
 * Draws the message field's placeholder, with one text while editingMessage holds a message and
 * another while it is null; reading the state here recomposes the placeholder when it changes.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

class EditingPlaceholderText(
    private val editingMessage: MutableState<ChatMessage?>
) {
    @Composable
    operator fun invoke() {
        Text(fontSize = 14.sp, text = if (editingMessage.value != null) "در حال ویرایش..." else "پیام...")
    }
}
