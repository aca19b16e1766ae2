package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Dismiss button of the address editor: closes it without saving. */
@Composable
internal fun EditAddressDialogContent(
    showEditAddress: MutableState<Boolean>
) {
    // This only hides the editor and leaves the typed address state as it is.
    TextButton(
        onClick = { showEditAddress.value = false }
    ) {
        Text("انصراف")
    }
}
