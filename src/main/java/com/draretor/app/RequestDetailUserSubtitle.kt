/*
 * Displays a centred, dimmed notice across the full width. Its Persian wording names the current
 * user's role and says they can only make offers on the other side's ads.
 */
package com.draretor.app

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

private class RequestDetailUserSubtitle(
    private val currentUser: UserProfile?
) {
    @Composable
    operator fun invoke() {
        val text = "به عنوان ${if (currentUser?.role == UserRole.PRODUCER) "تولیدکننده" else "فروشنده"}، شما فقط می\u200cتوانید به آگهی\u200cهای طرف مقابل پیشنهاد دهید."
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontWeight = N0.k_2.g,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
