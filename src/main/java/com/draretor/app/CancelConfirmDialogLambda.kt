/*
 * Renders the error-coloured confirm button of the cancel dialog and routes its click to either
 * deleteOrder or cancelOrder on the view model, depending on isRealDelete. Both calls report back
 * through a callback with a success flag. On failure neither branch does anything, so the dialog
 * remains open for another attempt.
 */
package com.draretor.app

import x1.*
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
internal class CancelConfirmDialogLambda(
    private val isRealDelete: Boolean,
    private val viewModel: OrderViewModel,
    private val orderId: String,
    private val navController: NavHostController,
    private val showCancelConfirm: MutableState<Boolean>
) {
    // A real delete leaves the screen on success; a cancel only closes the dialog
    private fun onConfirmCancel(
        isRealDelete: Boolean,
        model: OrderViewModel,
        orderId: String,
        navController: NavHostController,
        showCancelConfirm: MutableState<Boolean>
    ) {
        if (isRealDelete) {
            // The success callback is the only point where navigation happens, so a failed delete
            // keeps the user on this screen.
            model.deleteOrder(orderId) { success ->
                if (success) navController.o()
            }
        } else {
            model.cancelOrder(orderId) { success ->
                if (success) showCancelConfirm.value = false
            }
        }
    }

    @Composable
    operator fun invoke() {
        Button(
            onClick = { onConfirmCancel(isRealDelete, viewModel, orderId, navController, showCancelConfirm) },
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
        ) {
            // The label is created on each recomposition and receives the Button's RowScope as its
            // argument.
            CancelConfirmButtonLabel(isRealDelete)(this)
        }
    }
}
