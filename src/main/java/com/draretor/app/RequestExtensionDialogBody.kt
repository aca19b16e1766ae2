/*
 * Shows the pay-and-extend button of the extension dialog. The button is hidden while isLoading is
 * true and enabled only when selectedDays parses to a positive day count. A click re-reads
 * selectedDays and calls extendRequestValidity in "paid" mode, and the result callback shows a
 * short toast and closes the dialog on success.
 */
package com.draretor.app

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import android.content.Context
import android.widget.Toast
import com.draretor.app.util.normalize

@Composable
internal fun RequestExtensionDialogBody(
    viewModel: MarketplaceViewModel,
    request: DraretorRequest,
    context: Context,
    onDismiss: () -> Unit,
    isLoading: MutableState<Boolean>,
    selectedDays: MutableState<String>
) {
    val loading = isLoading.value
    if (!loading) {
        val onClick: () -> Unit = {
            onPayExtensionClick(
                model = viewModel,
                request = request,
                selectedDays = selectedDays,
                context = context,
                onDismiss = onDismiss
            )
        }
        val currentValue = selectedDays.value
        val days = normalize(currentValue).toIntOrNull()
        // If normalize returns "7", the button is enabled for 7 days; a result that is not an
        // integer becomes null, then 0, and disables it.
        val enableButton = (days ?: 0) > 0
        Button(onClick = onClick, enabled = enableButton) {
            Text("پرداخت و تمدید")
        }
    }
}

fun onPaymentResult(
    context: Context,
    onDismiss: () -> Unit,
    success: Boolean
): Any {
    if (success) {
        val toastText = "پرداخت موفق (شبیه\u200cسازی). تمدید انجام شد."
        // 0 is the value of Toast.LENGTH_SHORT.
        val duration = 0
        val toast = Toast.makeText(context, toastText, duration)
        toast.show()
        // Only success closes the dialog; a false result leaves it open with no message.
        onDismiss()
    }
    return Unit
}

fun onPayExtensionClick(
    model: MarketplaceViewModel,
    request: DraretorRequest,
    selectedDays: MutableState<String>,
    context: Context,
    onDismiss: () -> Unit
): Any {
    val normalized = normalize(selectedDays.value).toIntOrNull()
    val days = normalized ?: 0
    if (days > 0) {
        val handler: (Boolean) -> Unit = { success -> onPaymentResult(context, onDismiss, success) }
        model.extendRequestValidity(request.id, "paid", days, handler)
    }
    return Unit
}
