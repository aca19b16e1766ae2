/*
 * Renders the Snackbar's close button. Clicking sets errorMessage to null, and
 * AddProductScreenContent then hides the Snackbar because it shows it only while that value is
 * non-null.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ErrorDismissAction(
    private val errorMessage: MutableState<String?>
) : @Composable () -> Unit {
    companion object {
        fun dismissError(errorMessage: MutableState<String?>) {
            errorMessage.value = null
        }
    }
    
    @Composable
    override fun invoke() {
        TextButton(onClick = { dismissError(errorMessage) }) {
            Text("بستن")
        }
    }
}
