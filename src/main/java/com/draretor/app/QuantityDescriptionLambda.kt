/*
 * Lays out an order form body: an explanatory text, then a numeric quantity field and a multi-line
 * description field, spaced 12 dp apart. Both fields are controlled: they display the current
 * value of the caller's MutableState and write every edit straight back. As a result, whatever
 * later reads qty and desc sees exactly what is shown. The caller provides both labels.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

internal class QuantityDescriptionLambda(
    private val qty: MutableState<String>,
    private val desc: MutableState<String>,
    private val quantityLabel: @Composable () -> Unit,
    private val descriptionLabel: @Composable () -> Unit
) {
    /**
     * Stores the raw text unchanged. The number keyboard does not stop other characters from being
     * entered, so non-numeric input is only dealt with when the quantity is parsed at submit.
     */
    private fun onReasonQuantityChange(qty: MutableState<String>, it: String) {
        qty.value = it
    }

    private fun onDescriptionChange(desc: MutableState<String>, it: String) {
        desc.value = it
    }

    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(
                "می‌توانید تعداد یا توضیحات سفارش جدید را تغییر دهید. قیمت نهایی پس از تایید تولیدکننده مشخص می‌شود."
            )
            // Reading the state during composition subscribes this composable, so each edit
            // triggers a recomposition with the new text.
            val quantity = qty.value
            OutlinedTextField(
                value = quantity,
                onValueChange = { onReasonQuantityChange(qty, it) },
                modifier = Modifier.fillMaxWidth(),
                label = quantityLabel,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                shape = RoundedCornerShape(12.dp)
            )
            val description = desc.value
            OutlinedTextField(
                value = description,
                onValueChange = { onDescriptionChange(desc, it) },
                modifier = Modifier.fillMaxWidth(),
                label = descriptionLabel,
                minLines = 2,
                shape = RoundedCornerShape(12.dp)
            )
        }
    }
}
