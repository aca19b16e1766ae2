/*
 * Draws the send button's icon: the standard send arrow normally, or another vector while
 * editingMessage holds a message, in both cases 18 dp and white.
 */
package com.draretor.app

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class SendIconContent(
    private val editingMessage: MutableState<ChatMessage?>
) {
    @Composable
    operator fun invoke() {
        val icon = if (editingMessage.value != null) {
            // Another icon while a message is being edited
            C1.a.g()
        } else {
            // The auto-mirrored send icon flips in right-to-left layouts, which fits the
            // right-to-left Persian texts used in this chat screen.
            Icons.AutoMirrored.Outlined.Send
        }
        // The unnamed second argument is the content description, passed as null.
        Icon(
            imageVector = icon,
            null,
            modifier = Modifier.size(18.dp),
            tint = Color.White
        )
    }
}
