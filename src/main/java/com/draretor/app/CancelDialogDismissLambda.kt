/*
 * Wraps a TextButton whose click writes false to the shared showCancelConfirm state, the same flag
 * a successful cancel also clears. The caller supplies the label content.
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class CancelDialogDismissLambda(
    private val showCancelConfirm: MutableState<Boolean>,
    private val content: @Composable RowScope.() -> Unit
) {

    private fun onDismissCancelConfirm(showCancelConfirm: MutableState<Boolean>) {
        showCancelConfirm.value = false
    }

    @Composable
    operator fun invoke() {
        TextButton(onClick = { onDismissCancelConfirm(showCancelConfirm) }, content = content)
    }
}
