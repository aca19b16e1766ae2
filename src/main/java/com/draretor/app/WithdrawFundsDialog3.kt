/*
 * Draws the input part of the withdraw-funds dialog: a caption with the withdrawal cap, then
 * single-line outlined fields for amount, sheba and account holder name. Each field reads and
 * writes a MutableState owned by the caller, so the same state objects can be handed to
 * WithdrawFundsConfirm, which checks them. These fields do no validation or filtering.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

@Composable
internal fun WithdrawFundsFields(
    amount: MutableState<String>,
    sheba: MutableState<String>,
    name: MutableState<String>,
    maxAmount: Long,
) {
    // maxAmount is formatted with %,d under the fa locale, so a value like 1500000 is shown with
    // grouping separators. The Number keyboard only suggests digits; amount can still hold any
    // text until WithdrawFundsConfirm parses it.
    Column { Text(text = "حداکثر مبلغ قابل برداشت: ${String.format(Locale("fa"), "%,d", maxAmount)} تومان", color = MaterialTheme.colorScheme.primary, fontSize = 12.sp); Spacer(modifier = Modifier.height(16.dp)); OutlinedTextField(value = amount.value, onValueChange = { v -> amount.value = v }, modifier = Modifier.fillMaxWidth(1.0f), label = { Text("مبلغ برداشت (تومان)") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true, shape = RoundedCornerShape(12.dp)); Spacer(modifier = Modifier.height(12.dp)); OutlinedTextField(value = sheba.value, onValueChange = { v -> sheba.value = v }, modifier = Modifier.fillMaxWidth(1.0f), label = { Text("شماره شبا") }, singleLine = true, shape = RoundedCornerShape(12.dp)); Spacer(modifier = Modifier.height(12.dp)); OutlinedTextField(value = name.value, onValueChange = { v -> name.value = v }, modifier = Modifier.fillMaxWidth(1.0f), label = { Text("نام صاحب حساب") }, singleLine = true, shape = RoundedCornerShape(12.dp)) }
}
