/*
 * Renders the top of a request form: a title field, a category picker card and, for two purchase
 * types, five free-text attribute fields. The title is hoisted, so its value and change callback
 * come from the caller, as does the click handler for the category card. The attribute fields read
 * and write the caller's attributes map directly under fixed keys, so the caller owns that map and
 * reads the entered values from it. The method emits several sibling elements without a container
 * of its own, so it relies on the caller's layout to arrange them.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class RequestFormSectionContent(
    private val title: String,
    private val onTitleChange: (String) -> Unit,
    private val viewModel: MarketplaceViewModel,
    private val categoryId: Int,
    private val onCategoryClick: () -> Unit,
    private val purchaseType: PurchaseType,
    private val attributes: MutableMap<String, String>
) {
    @Composable
    operator fun invoke() {
        // The field's label comes from PurchaseTypeLabel for the current purchase type, invoked
        // inside the label slot.
        androidx.compose.material3.OutlinedTextField(value = title, onValueChange = onTitleChange, modifier = Modifier.fillMaxWidth(), label = { PurchaseTypeLabel(purchaseType = purchaseType)() }, shape = RoundedCornerShape(12.dp))
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(12.dp))
        // This runs on every recomposition. A blank result makes the card show a fixed placeholder
        // instead of the name.
        val categoryName = viewModel.getCategoryNameFromApi(categoryId)
        // The whole card is the click target for choosing a category. Its background is
        // surfaceVariant at half alpha.
        androidx.compose.material3.Card(onClick = onCategoryClick, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f))) {
            androidx.compose.foundation.layout.Row(modifier = Modifier.padding(16.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.Icon(imageVector = Icons.Filled.Add, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(12.dp))
                androidx.compose.material3.Text(text = categoryName.ifBlank { "انتخاب دسته‌بندی" }, fontWeight = FontWeight.Medium)
                // The weighted spacer takes the leftover width, which pushes the dropdown arrow to
                // the far end of the row.
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.weight(1f))
                androidx.compose.material3.Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
            }
        }
        // Extra product attributes are only asked for wholesale requests and producer announcements
        if (purchaseType == PurchaseType.WHOLESALE || purchaseType == PurchaseType.PRODUCER_ANNOUNCEMENT) {
            // Spacers of 12 dp separate each block, matching the gap after the title field.
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(12.dp))
            // Both fields in each row get weight 1f, so they split the width equally with 8 dp
            // between them.
            androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each field shows the map's value for its key, or an empty string when the key is
                // absent, and edits write straight into the map. The lambdas are remembered per
                // map instance, so passing in a different map gives fresh lambdas bound to it.
                androidx.compose.material3.OutlinedTextField(value = attributes["model"] ?: "", onValueChange = remember(attributes) { { attributes["model"] = it } }, modifier = Modifier.weight(1f), label = { androidx.compose.material3.Text(text = "مدل") }, shape = RoundedCornerShape(12.dp))
                androidx.compose.material3.OutlinedTextField(value = attributes["quality"] ?: "", onValueChange = remember(attributes) { { attributes["quality"] = it } }, modifier = Modifier.weight(1f), label = { androidx.compose.material3.Text(text = "کیفیت") }, shape = RoundedCornerShape(12.dp))
            }
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(12.dp))
            androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                androidx.compose.material3.OutlinedTextField(value = attributes["color"] ?: "", onValueChange = remember(attributes) { { attributes["color"] = it } }, modifier = Modifier.weight(1f), label = { androidx.compose.material3.Text(text = "رنگ") }, shape = RoundedCornerShape(12.dp))
                androidx.compose.material3.OutlinedTextField(value = attributes["size"] ?: "", onValueChange = remember(attributes) { { attributes["size"] = it } }, modifier = Modifier.weight(1f), label = { androidx.compose.material3.Text(text = "سایز") }, shape = RoundedCornerShape(12.dp))
            }
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(12.dp))
            // The material field sits alone and spans the full width.
            androidx.compose.material3.OutlinedTextField(value = attributes["material"] ?: "", onValueChange = remember(attributes) { { attributes["material"] = it } }, modifier = Modifier.fillMaxWidth(), label = { androidx.compose.material3.Text(text = "جنس") }, shape = RoundedCornerShape(12.dp))
        }
    }
}
