/*
 * Shows an explanatory prompt, a 12 dp gap, and a full-width text field of at least three lines
 * bound to the caller's reason state. Each keystroke replaces the state's value, and reading
 * reason.value during composition makes the field redraw with that value. The label composable is
 * supplied by the caller.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ReasonFieldLambda(
    private val reason: MutableState<String>,
    private val label: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        Column {
            Text(
                "لطفاً دلیل عدم تحویل کالا را توضیح دهید. این گزارش توسط مدیریت بررسی خواهد شد."
            )
            Spacer(Modifier.height(12.dp))
            OutlinedTextField(
                value = reason.value,
                onValueChange = { reason.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = label,
                minLines = 3,
                shape = RoundedCornerShape(12.dp)
            )
        }
    }
}
