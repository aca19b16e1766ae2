package com.draretor.app

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Confirm button of the address editor: saves the new default address and closes the editor. */
@Composable
internal fun OrderAddressDialogContent(
    authViewModel: AuthViewModel,
    newAddress: MutableState<String>,
    showEditAddress: MutableState<Boolean>
) {
    // The editor closes straight after the update call returns, whatever its outcome. The text is
    // sent exactly as typed.
    Button(
        onClick = {
            authViewModel.updateDefaultAddress(newAddress.value)
            showEditAddress.value = false
        }
    ) {
        Text("ذخیره")
    }
}
