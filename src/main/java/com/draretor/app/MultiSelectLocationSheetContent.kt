/*
 * Draws a picker that fills the full width and three quarters of the available height: a bold
 * title, a single-line search field and a scrolling list of (id, label) pairs. The caller owns the
 * search text and the selection. Typing writes the new text into the shared searchQuery state, but
 * the list shows filteredItems exactly as given, so the caller must filter it. Tapping a row or
 * its checkbox calls onSelect with that row's id and label. Selection marks come from selectedIds,
 * so they change only when the caller creates and invokes a new instance with an updated set.
 */
package com.draretor.app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds one snapshot of the picker inputs; searchQuery is the only observable state here, so every
 * other value is fixed for the life of the instance.
 */
class MultiSelectLocationSheetContent(
    private val title: String,
    private val filteredItems: List<Pair<Int, String>>,
    private val onSelect: (Int, String) -> Unit,
    private val isMultiSelect: Boolean,
    private val selectedIds: Set<Int>,
    private val searchQuery: MutableState<String>,
) {

    companion object {
        @JvmStatic
        fun onSearchQueryChanged(searchQuery: MutableState<String>, query: String): Any {
            // Writing the shared state recomposes whatever reads searchQuery.value, including the
            // text field in invoke; the Unit result is ignored by the caller.
            searchQuery.value = query
            return Unit
        }

        @JvmStatic
        fun buildLazyColumn(
            list: List<Pair<Int, String>>,
            onSelect: (Int, String) -> Unit,
            isMultiSelect: Boolean,
            selectedIds: Set<Int>,
            scope: LazyListScope,
        ): Any {
            // No key is given, so rows are tracked by position. In single-select mode with
            // selectedIds {3}, only the row whose id is 3 shows the tinted icon and the other rows
            // have no trailing content.
            scope.items(list) { item ->
                ListItem(
                    headlineContent = { Text(item.second) },
                    modifier = Modifier.clickable { onSelect(item.first, item.second) },
                    trailingContent = {
                        if (isMultiSelect) Checkbox(
                            checked = selectedIds.contains(item.first),
                            onCheckedChange = { onSelect(item.first, item.second) }
                        )
                        else if (selectedIds.contains(item.first)) Icon(
                            C1.a.g(),
                            null,
                            tint = MaterialTheme.colorScheme.primary
                        )
                    },
                    colors = ListItemDefaults.colors(containerColor = Color.Transparent)
                )
                // Drawn after every row, the last one included, inset to match the 24dp side
                // padding used above.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05F)
                )
            }
            return Unit
        }
    }


        @Composable
        operator fun invoke() {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1.0F)
                    .fillMaxHeight(0.75F)
                    .padding(bottom = 24.dp)
            ) {
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                // Reading the value during composition subscribes this composable to it, so each
                // keystroke written by onSearchQueryChanged redraws the field.
                val query = searchQuery.value
                val searchFieldModifier = Modifier
                    .fillMaxWidth(1.0F)
                    .padding(horizontal = 24.dp)
                val searchFieldShape = RoundedCornerShape(16.dp)
                // Remembered without keys, so one lambda is reused on every recomposition and
                // keeps writing to the MutableState captured on first composition.
                val onQueryChange = remember<(String) -> Unit> {
                    { newQuery -> onSearchQueryChanged(searchQuery, newQuery) }
                }
                OutlinedTextField(
                    value = query,
                    onValueChange = onQueryChange,
                    modifier = searchFieldModifier,
                    placeholder = { Text("جستجو...") },
                    leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                    singleLine = true,
                    shape = searchFieldShape
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Fills whatever height remains in the column after the title, field and spacer,
                // and scrolls past that.
                val listModifier = Modifier.fillMaxSize(1.0F)
                LazyColumn(modifier = listModifier) {
                    // Hands this LazyListScope to the shared builder, which adds one row and one
                    // divider per pair.
                    buildLazyColumn(
                        filteredItems,
                        onSelect,
                        isMultiSelect,
                        selectedIds,
                        this
                    )
                }
            }
        }
}
