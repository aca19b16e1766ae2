/*
 * Lays out the four direct-order inputs in a column spaced 12dp apart. Each field is bound both
 * ways to a caller-owned MutableState, so every keystroke is written straight back to the state
 * the caller reads. Nothing here validates input. The number keyboard on quantity and price only
 * changes which keyboard appears and does not restrict what text is stored.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.draretor.app.data.model.Product

/**
 * product is read only to build the quantity placeholder.
 */
internal class DirectOrderFields(
    private val quantity: MutableState<String>,
    private val product: Product,
    private val price: MutableState<String>,
    private val date: MutableState<String>,
    private val description: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The placeholder shows the product's min_order through MinOrderLabel, and only while
            // the quantity text is empty.
            OutlinedTextField(value = quantity.value, onValueChange = { quantity.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text(QUANTITY) }, placeholder = { MinOrderLabel(product)() }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), shape = RoundedCornerShape(12.dp))
            OutlinedTextField(value = price.value, onValueChange = { price.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text(PRICE_PER_UNIT) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), shape = RoundedCornerShape(12.dp))
            // The delivery date is free text with only an example placeholder, and nothing in this
            // class checks its format.
            OutlinedTextField(value = date.value, onValueChange = { date.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text(DELIVERY_DATE) }, placeholder = { Text(EXAMPLE_DATE) }, shape = RoundedCornerShape(12.dp))
            // minLines = 2 keeps the description field at least two lines tall even when it is
            // empty.
            OutlinedTextField(value = description.value, onValueChange = { description.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text(ADDITIONAL_DESCRIPTION) }, minLines = 2, shape = RoundedCornerShape(12.dp))
        }
    }
}
