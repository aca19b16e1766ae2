/*
 * Shows the confirm button's text, choosing the delete wording when isRealDelete is true and the
 * cancel wording otherwise.
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class CancelConfirmButtonLabel(private val isRealDelete: Boolean) {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        Text(if (isRealDelete) "بله، حذف شود" else "بله، لغو شود")
    }
}
