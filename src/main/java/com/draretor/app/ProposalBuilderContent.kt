/*
 * Builds the scrollable proposal editor from the header, one editor per selected item, the general
 * description field and the PDF notice, in that order. Item edits are not stored here. Each editor
 * callback forwards the change to MarketplaceViewModel with the item's product id, so the view
 * model holds the item state. The description text lives in a MutableState owned by the caller.
 * The field reads and writes that state, so the text survives recomposition and the caller can
 * read it.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Content of the proposal builder scaffold: item editors followed by the general description field.
@Composable
fun ProposalBuilderContent(
    selectedItems: List<SelectedItem>,
    marketplaceViewModel: MarketplaceViewModel,
    descriptionState: MutableState<String>,
    padding: PaddingValues
) {
    // The scaffold padding is applied before fillMaxSize so the list stays clear of the scaffold's
    // bars. The 16dp contentPadding insets the items inside the scrolling area.
    LazyColumn(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        item { ProposalItemsSectionHeader() }
        // Keying by product id keeps each editor's remembered state tied to its product when items
        // are removed or reordered. Two items with the same id would make LazyColumn throw.
        items(
            selectedItems,
            key = { item -> item.product.id }
        ) { item ->
            val updateQuantity = quantityChangeHandler(marketplaceViewModel, item)
            // The callbacks are passed by position, so their order must match ProposalItemEditor's
            // parameters: price, color, size, note, add attachment, remove attachment.
            ProposalItemEditor(
                item,
                updateQuantity,
                { price ->
                    marketplaceViewModel.updateItemPrice(item.product.id, price)
                },
                { color ->
                    marketplaceViewModel.updateItemColor(item.product.id, color)
                },
                { size ->
                    marketplaceViewModel.updateItemSize(item.product.id, size)
                },
                { note ->
                    marketplaceViewModel.updateItemNote(item.product.id, note)
                },
                { uri ->
                    marketplaceViewModel.addItemAttachment(item.product.id, uri)
                },
                { uri ->
                    marketplaceViewModel.removeItemAttachment(item.product.id, uri)
                }
            )
        }
        // The label and the field share one lazy item, so they scroll and recompose together.
        item {
            Text(
                text = "توضیحات کلی برای تولیدکننده:",
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 12.dp)
            )
            OutlinedTextField(
                value = descriptionState.value,
                onValueChange = { descriptionState.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                textStyle = MaterialTheme.typography.bodyLarge.copy(
                    lineHeight = 24.sp
                ),
                placeholder = { ProposalDescriptionPlaceholder() },
                maxLines = 15,
                minLines = 5,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,
                    focusedBorderColor = MaterialTheme.colorScheme.primary,
                    unfocusedBorderColor = Color.Gray.copy(alpha = 0.5f)
                ),
                shape = RoundedCornerShape(20.dp)
            )
        }
        item { ProposalPdfInfoNotice() }
    }
}
