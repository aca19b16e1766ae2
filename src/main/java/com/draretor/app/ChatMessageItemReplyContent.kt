/*
 * Draws the quoted-reply preview inside a chat bubble: a thin vertical accent bar followed by one
 * line of the replied-to message's text. The caller supplies the bubble's text colour and whether
 * the current user sent the message.
 */
package com.draretor.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ChatMessageItemReplyContent(private val isMe: Boolean, private val message: ChatMessage, private val textColor: Color) {
  @Composable
  fun invoke(): Unit {
    Row(
    modifier = Modifier.padding(8.dp),
    verticalAlignment = Alignment.CenterVertically
    ) {
    // The bar is white on the user's own messages and uses the theme's primary colour otherwise.
    Box(modifier = Modifier.width(2.dp).height(24.dp).background(if (isMe) Color.White else MaterialTheme.colorScheme.primary))
    Spacer(Modifier.width(8.dp))
    // A null replyTo still draws the row, with empty text. Long text is cut to one line with an
    // ellipsis, in the bubble colour at 0.7 alpha.
    Text(text = message.replyTo?.message ?: "", fontSize = 11.sp, color = textColor.copy(alpha = 0.7f), overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
  }
}
