/*
 * Draws a text button that dismisses the help dialog by setting the shared showHelpDialog state to
 * false, which readers of that state then observe.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class CreateBannerFormHelpHide(
    private val showHelpDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = { showHelpDialog.value = false }) {
            Text(text = "متوجه شدم")
        }
    }
}
