/*
 * Shows the dialog title, picking the delete wording when isRealDelete is true and the cancel
 * wording otherwise.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import N0.i
import androidx.compose.ui.text.font.FontWeight

internal class DialogTitleLambda(
    private val isRealDelete: Boolean
) {
    @Composable
    operator fun invoke() {
        Text(
            text = if (isRealDelete) "حذف معامله" else "لغو معامله",
            fontWeight = FontWeight.i
        )
    }
}
