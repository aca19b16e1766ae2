/*
 * Renders the direct-order submit button. On click it parses the quantity and price states and
 * passes them to onSubmit with the raw date and description text. All four states are owned by the
 * caller, so the button always acts on whatever text they currently hold.
 */
package com.draretor.app

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.draretor.app.util.normalize

internal class DirectOrderDialogContent(
    private val onSubmit: (Int, Long, String, String) -> Unit,
    private val quantity: MutableState<String>,
    private val price: MutableState<String>,
    private val date: MutableState<String>,
    private val description: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        // The enabled check only tests for blank text. A non-blank value that does not parse, such
        // as "abc", or a quantity too large for Int, becomes 0, so the click does nothing.
        Button(onClick = {
            // Submit only when both quantity and price parse to positive numbers
            val q = normalize(quantity.value).toIntOrNull() ?: 0
            val p = normalize(price.value).toLongOrNull() ?: 0L
            if (q > 0 && p > 0) {
                onSubmit(q, p, date.value, description.value)
            }
        }, enabled = quantity.value.isNotBlank() && price.value.isNotBlank(), shape = RoundedCornerShape(12.dp)) {
            Text(com.draretor.app.DIRECT_ORDER)
        }
    }
}
