/*
 * Draws the reply preview strip above the message input from replyingTo, as AnimatedVisibility
 * content. It tells whether the quoted message came from the current user and shows its text cut
 * to one line. Its close button clears replyingTo, and that same state is what the strip reads to
 * decide whether to draw anything.
 */
package com.draretor.app

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ReplyPreviewContent(
    private val replyingTo: MutableState<ChatMessage?>,
    private val currentUser: UserProfile
) {
    @Composable
    operator fun invoke(AnimatedVisibility: AnimatedVisibilityScope) {
        // A null reply target draws nothing, and reading the state here recomposes the strip
        // whenever the target changes.
        val replying = replyingTo.value ?: return
        // The sender counts as the current user if senderId equals either the user's id as text or
        // their phone number; for example, id 42 matches senderId "42".
        val isReplyingToMe = currentUser.id.toString() == replying.senderId || currentUser.phoneNumber == replying.senderId
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .background(Color.Gray.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Accent bar in front of the quoted message
            Box(
                modifier = Modifier
                    .width(2.dp)
                    .height(32.dp)
                    .background(MaterialTheme.colorScheme.primary)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Weight 1f gives the text column the width left over after the bar, spacer and close
            // button, so long text is cut instead of pushing the button out of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = if (isReplyingToMe) "پاسخ به خود" else "پاسخ به طرف مقابل",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
                )
                // maxLines = 1 keeps the quoted text to a single line whatever its length.
                Text(
                    text = replying.text,
                    color = Color.Gray,
                    fontSize = 11.sp,
                    maxLines = 1
                )
            }
            // Setting replyingTo to null cancels the reply, and on the next composition the early
            // return leaves the strip empty.
            IconButton(
                onClick = { replyingTo.value = null },
                modifier = Modifier.size(24.dp)
            ) {
                Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(14.dp))
            }
        }
    }
}
