package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.draretor.app.util.normalize

/**
 * Writes go straight into the caller's MutableState objects, so the typed values stay with the
 * caller after the dialog closes.
 */
@Composable
internal fun WithdrawFundsConfirm(
    amount: MutableState<String>,
    sheba: MutableState<String>,
    name: MutableState<String>,
    maxAmount: Long,
    onConfirm: (Long, String, String) -> Unit,
) {
    // Enabled only when all three fields are non-blank and the normalized amount is between 1 and
    // maxAmount. An amount that fails to parse counts as 0.
    TextButton(onClick = { onConfirm(normalize(amount.value).toLongOrNull() ?: 0L, sheba.value, name.value) }, enabled = amount.value.isNotBlank() && sheba.value.isNotBlank() && name.value.isNotBlank() && ((normalize(amount.value).toLongOrNull() ?: 0L) in 1L..maxAmount), content = { Text("ثبت و ارسال") })
}
