/*
 * Renders the cancel button of the shipping dialog, which closes the dialog by setting the shared
 * showShipDialog flag to false.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ShipDialogDismissContent(
    private val showShipDialog: androidx.compose.runtime.MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // remember keeps one click lambda across recompositions, so TextButton gets an unchanged
        // onClick.
        val onDismiss = remember { { showShipDialog.value = false } }
        TextButton(onClick = onDismiss) {
            Text("انصراف")
        }
    }
}
