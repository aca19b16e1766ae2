/*
 * Renders a scrollable checkout form whose controls cover delivery details, a shipping choice and
 * a payment choice. The class holds no state of its own. Each control reads one of the five
 * MutableState values passed in and writes user input straight back, so the caller keeps every
 * result and Compose recomposes this body whenever any of them changes. Invoke it only from
 * composable code, since it is a @Composable operator.
 */
package com.draretor.app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each state is read for display and written on user input. Nothing here sets initial values, so
 * the caller decides the defaults, such as which shipping key or payment key starts selected.
 */
internal class PaymentTypeSelectionDialogLambda(
    private val addressState: MutableState<String>,
    private val postalCodeState: MutableState<String>,
    private val saveAsDefaultState: MutableState<Boolean>,
    private val shippingMethodState: MutableState<String>,
    private val selectedMethodState: MutableState<String>
) {
    /**
     * The column scrolls vertically with a remembered scroll state, so lower fields stay reachable
     * on short screens and the scroll offset survives recomposition.
     */
    @Composable
    operator fun invoke() {
        // Address
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "آدرس تحویل کالا:",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelMedium
            )
            // Free text with no validation. minLines 2 and maxLines 3 fix the visible height, so a
            // longer address scrolls inside the field instead of growing it.
            OutlinedTextField(
                value = addressState.value,
                onValueChange = { addressState.value = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = MaterialTheme.typography.bodySmall,
                placeholder = { Text("آدرس کامل") },
                maxLines = 3,
                minLines = 2,
                shape = RoundedCornerShape(12.dp)
            )
            // The number keyboard is only a hint: pasted or non-digit text is still stored
            // unchanged and no length limit applies, so any check has to happen in the caller.
            OutlinedTextField(
                value = postalCodeState.value,
                onValueChange = { postalCodeState.value = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = MaterialTheme.typography.bodySmall,
                label = { Text("کد پستی") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                shape = RoundedCornerShape(12.dp)
            )
            // Tapping anywhere on the row toggles the checkbox
            Row(
                modifier = Modifier.clickable { saveAsDefaultState.value = !saveAsDefaultState.value },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both the checkbox and its row write the same state, which keeps them in sync.
                // onCheckedChange receives the new value instead of toggling the old one.
                Checkbox(
                    checked = saveAsDefaultState.value,
                    onCheckedChange = { saveAsDefaultState.value = it }
                )
                Text(
                    text = "ذخیره به عنوان آدرس پیش‌فرض در پروفایل",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 11.sp
                )
            }
            // Shipping methods
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "انتخاب طریقه ارسال:",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelMedium
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The first item of each pair is the key stored in shippingMethodState and the
                // second is the shown label. A chip is selected only when the stored value equals
                // its key, so tapping the middle chip stores "tipax", and a value that matches no
                // key leaves all three chips unselected. weight(1f) gives each chip an equal third
                // of the row width.
                listOf("post" to "پست", "tipax" to "تیپاکس", "barbari" to "باربری").forEach { (key, label) ->
                    FilterChip(
                        selected = shippingMethodState.value == key,
                        onClick = { shippingMethodState.value = key },
                        label = { Text(label) },
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(10.dp)
                    )
                }
            }
            // Payment method choices
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "انتخاب نوع پرداخت:",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelMedium
            )
            // Shared by both payment surfaces so their corners match.
            val shapeM = RoundedCornerShape(12.dp)
            // The selected option gets a primary border and a 5% primary fill. The other option
            // keeps a faint outline at 10% alpha and a transparent background.
            val borderOnline = if (selectedMethodState.value == "online") MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline.copy(alpha = 0.1f)
            // Tapping the surface or its radio button stores "online". Both handlers write the
            // same value, so the highlight and the radio button stay in step.
            Surface(
                onClick = { selectedMethodState.value = "online" },
                shape = shapeM,
                color = if (selectedMethodState.value == "online") MaterialTheme.colorScheme.primary.copy(alpha = 0.05f) else Color.Transparent,
                border = androidx.compose.foundation.BorderStroke(1.dp, borderOnline)
            ) {
                Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                    Text("پرداخت آنلاین")
                    RadioButton(
                        selected = selectedMethodState.value == "online",
                        onClick = { selectedMethodState.value = "online" }
                    )
                }
            }
            // Mirrors the online option with the key "cod". Both options compare against one
            // state, so at most one is highlighted, and a value matching neither leaves both
            // unselected.
            val borderCod = if (selectedMethodState.value == "cod") MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline.copy(alpha = 0.1f)
            Surface(
                onClick = { selectedMethodState.value = "cod" },
                shape = shapeM,
                color = if (selectedMethodState.value == "cod") MaterialTheme.colorScheme.primary.copy(alpha = 0.05f) else Color.Transparent,
                border = androidx.compose.foundation.BorderStroke(1.dp, borderCod)
            ) {
                Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                    Text("پرداخت در محل")
                    RadioButton(
                        selected = selectedMethodState.value == "cod",
                        onClick = { selectedMethodState.value = "cod" }
                    )
                }
            }
        }
    }
}
