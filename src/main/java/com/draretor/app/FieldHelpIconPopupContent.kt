/*
 * Renders a text button that hides a field's help by setting a caller-owned Boolean state to
 * false.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * دکمهٔ بستن راهنمای فیلد: با کلیک، نمایش راهنما خاموش می‌شود.
 */
internal class FieldHelpIconPopupContent(
    private val showHelp: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = { hideHelp(showHelp) },
        ) {
            Text("بستن")
        }
    }

    companion object {
        private fun hideHelp(
            showHelp: androidx.compose.runtime.MutableState<kotlin.Boolean>,
        ) {
            // Any composable reading this state recomposes; repeated clicks just write false
            // again.
            showHelp.value = false
        }
    }
}
