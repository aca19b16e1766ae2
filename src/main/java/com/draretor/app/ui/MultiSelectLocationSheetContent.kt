/*
 * Renders the body of a selection sheet: a bold title, a search field bound to caller-owned state
 * and a lazy list of selectable rows. The caller passes filteredItems already narrowed by the
 * query. This code only writes the typed text into searchQuery and never filters the list itself.
 * SelectableItemContent draws each row and gets the same selection state and callback.
 */
package com.draretor.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun ColumnScope.MultiSelectLocationSheetContent(
    title: String,
    filteredItems: List<Pair<Int, String>>,
    onSelect: (Int, String) -> Unit,
    isMultiSelect: Boolean,
    selectedIds: Set<Int>,
    searchQuery: MutableState<String>,
) {
    // Takes at most 75% of the parent's height, for example 600dp of 800dp, and keeps 24dp clear
    // below the list.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.75f)
            .padding(bottom = 24f.dp),
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 24f.dp, vertical = 16f.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        // Each keystroke replaces searchQuery.value, so composables that read it recompose, and
        // the caller can then supply a freshly filtered list.
        OutlinedTextField(
            value = searchQuery.value,
            onValueChange = { searchQuery.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24f.dp),
            placeholder = { Text(text = "Search") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            singleLine = true,
            shape = RoundedCornerShape(16f.dp),
        )
        Spacer(modifier = Modifier.height(16f.dp))
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // No key is given, so rows are identified by position; the content type comes from
            // DefaultItemKey through ListItemContentType, which yields null for every row.
            items(
                count = filteredItems.size,
                key = null,
                contentType = ListItemContentType(DefaultItemKey, filteredItems),
                itemContent = { index ->
                    SelectableItemContent(
                        filteredItems,
                        onSelect,
                        isMultiSelect,
                        selectedIds,
                        index,
                    )
                },
            )
        }
    }
}
