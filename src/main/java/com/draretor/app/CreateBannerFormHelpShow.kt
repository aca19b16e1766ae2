/*
 * Draws an info icon button that opens the help dialog by setting showHelpDialog to true. It pairs
 * with CreateBannerFormHelpHide, which sets the flag back to false when it is handed the same
 * state object.
 */
package com.draretor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class CreateBannerFormHelpShow(
    private val showHelpDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = { showHelpDialog.value = true }) {
            Icon(imageVector = Icons.Default.Info, contentDescription = "راهنما")
        }
    }
}
