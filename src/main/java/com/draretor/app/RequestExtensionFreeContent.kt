/*
 * Shows the one-time free extension offer: a bold note and a full-width button that requests a
 * fixed 10-day extension in "free" mode through extendRequestValidity. The view model answers
 * through a Boolean callback. onFreeExtensionResult shows a short confirmation toast and calls
 * onDismiss only when that value is true, so a failed call leaves the dialog open without
 * feedback.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.content.Context
import android.widget.Toast
import com.draretor.app.ui.PrimaryButton

@Composable
internal fun RequestExtensionFreeContent(
    viewModel: MarketplaceViewModel,
    request: DraretorRequest,
    context: Context,
    onDismiss: () -> Unit
) {
    val modifier = Modifier.padding(all = 12.dp)
    // End follows layout direction, so under a right-to-left locale the note and button sit at the
    // left edge.
    val horizontalAlignment = Alignment.End
    val alignment = horizontalAlignment
    Column(modifier = modifier, horizontalAlignment = alignment) {
        val text = "یک بار تمدید رایگان ۱۰ روزه برای شما فعال است."
        val color = MaterialTheme.colorScheme.primary
        val fontSize = 13.sp
        Text(text = text, color = color, fontSize = fontSize, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        PrimaryButton(
            text = "استفاده از ۱۰ روز رایگان",
            onClick = { onFreeExtensionClick(viewModel, request, context, onDismiss) },
            modifier = Modifier.fillMaxWidth().height(36.dp)
        )
    }
}

fun onFreeExtensionResult(
    context: Context,
    onDismiss: () -> Unit,
    success: Boolean
): Any {
    if (success) {
        val text = "تمدید با موفقیت انجام شد."
        // 0 is the value of Toast.LENGTH_SHORT, the same duration the paid path uses.
        val duration = 0
        val toast = Toast.makeText(context, text, duration)
        toast.show()
        onDismiss()
    }
    return Unit
}

fun onFreeExtensionClick(
    model: MarketplaceViewModel,
    request: DraretorRequest,
    context: Context,
    onDismiss: () -> Unit
): Any {
    val handler: (Boolean) -> Unit = { success -> onFreeExtensionResult(context, onDismiss, success) }
    // The day count here is fixed at 10 and does not depend on any dialog input, unlike the paid
    // path, which reads selectedDays.
    model.extendRequestValidity(request.id, "free", 10, handler)
    return Unit
}
