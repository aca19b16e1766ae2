/*
 * Lays out the input form of a shipping dialog: a line showing the seller's chosen shipping
 * method, then fields for tracking code, package count, weight and notes. Each field reads from a
 * MutableState passed in by the caller and writes each edit straight back to it. The caller
 * therefore owns the values, and any code holding the same state objects sees the edits. Reading
 * .value inside the fields makes them recompose whenever the states change.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The states are held by reference, not copied; values stay raw strings with no validation here,
 * so parsing is left to whoever reads them.
 */
internal class ShipFieldsContent(
    private val shippingMethodLabel: String,
    private val code: androidx.compose.runtime.MutableState<String>,
    private val packages: androidx.compose.runtime.MutableState<String>,
    private val weight: androidx.compose.runtime.MutableState<String>,
    private val notes: androidx.compose.runtime.MutableState<String>
) {
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The method label is fixed at construction; only the four text states change between
            // recompositions.
            Text(
                "طریقه ارسال انتخابی فروشنده: $shippingMethodLabel",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold
            )
            // Every keystroke is written unfiltered, so an empty or blank tracking code is allowed
            // here.
            OutlinedTextField(
                value = code.value,
                onValueChange = { code.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("کد رهگیری") },
                shape = RoundedCornerShape(12.dp)
            )
            // Package count and weight share one row, each taking half the width through equal
            // weight(1f).
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // KeyboardType.Number only picks the soft keyboard; pasted non-digit text still
                // reaches packages.value.
                OutlinedTextField(
                    value = packages.value,
                    onValueChange = { packages.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("تعداد بسته") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    shape = RoundedCornerShape(12.dp)
                )
                // Weight uses the default keyboard and keeps any text, including units or
                // decimals.
                OutlinedTextField(
                    value = weight.value,
                    onValueChange = { weight.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("وزن") },
                    shape = RoundedCornerShape(12.dp)
                )
            }
            // Notes spans the full width, like the tracking code field.
            OutlinedTextField(
                value = notes.value,
                onValueChange = { notes.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("توضیحات") },
                shape = RoundedCornerShape(12.dp)
            )
        }
    }
}
