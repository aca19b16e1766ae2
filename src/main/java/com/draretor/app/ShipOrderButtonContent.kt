/*
 * Renders the submit button of the shipping dialog. On click it reads the tracking code, package
 * count, weight and notes states and passes them to OrderViewModel.shipOrder. It shows a toast for
 * the reported outcome. Success also closes the dialog through showShipDialog; failure leaves it
 * open for another try.
 */
package com.draretor.app

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class ShipOrderButtonContent(
    private val viewModel: OrderViewModel,
    private val orderId: String,
    private val context: Context,
    private val code: androidx.compose.runtime.MutableState<String>,
    private val packages: androidx.compose.runtime.MutableState<String>,
    private val weight: androidx.compose.runtime.MutableState<String>,
    private val notes: androidx.compose.runtime.MutableState<String>,
    private val showShipDialog: androidx.compose.runtime.MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        // The lambda is rebuilt only when viewModel, orderId or context change; the states are
        // read at click time, so the current input is sent.
        val onShip = remember(viewModel, orderId, context) {
            {
                val preparedPackages = packages.value
                // A package count that is not an Int falls back to 1: "" or "2.5" gives 1, "3"
                // gives 3.
                viewModel.shipOrder(
                    orderId = orderId,
                    trackingCode = code.value,
                    null,
                    onResult = { success -> showShipResult(context, showShipDialog, success) },
                    packages = preparedPackages.toIntOrNull() ?: 1,
                    weight = weight.value,
                    notes = notes.value
                )
            }
        }
        // Submission stays disabled while the tracking code is empty or whitespace.
        Button(onClick = onShip, enabled = code.value.isNotBlank()) {
            Text("ارسال")
        }
    }

    private fun showShipResult(
        context: Context,
        showShipDialog: MutableState<Boolean>,
        success: Boolean
    ) {
        if (success) {
            showShipDialog.value = false
            Toast.makeText(context, "اطلاعات ارسال ثبت شد.", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "خطا در ثبت اطلاعات.", Toast.LENGTH_SHORT).show()
        }
    }
}
