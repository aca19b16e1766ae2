/*
 * Draws a two-step picker inside a caller's Column: step 1 lists categories, and step 2 lists the
 * chosen category's occupations as checkboxes with a confirm button. The class computes no data of
 * its own. It reads and writes the state holders passed to its constructor, so filtering, loading
 * and the lists' contents come from whoever owns those holders. Tapping a category stores it in
 * selectedL1, moves step to 2 and clears the search text. In step 2, taps add or remove ids in
 * selectedOccupationIds. Confirm hands the category, a copy of those ids and one occupation title
 * to onConfirm.
 */
package com.draretor.app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draretor.app.data.model.Category
import com.draretor.app.data.model.Occupation

/**
 * ╔══════════════════════════════════════════════════════════════╗
 * ║  Category Picker Bottom Sheet                                ║
 * ║  مرحله ۱: دسته اصلی | مرحله ۲: زمینه‌های کاری              ║
 * ╚══════════════════════════════════════════════════════════════╝
 */
internal class CategoryComponentsKtAllCategoriesBottomSheet2(
    private val selectedL1: MutableState<Category?>, // type: MutableState<Category?>
    private val onConfirm: (Category, List<Long>, String?) -> Unit, // type: (Category, List<Long>, String?) -> Unit
    private val step: MutableIntState, // type: MutableIntState
    private val searchQuery: MutableState<String>, // type: MutableState<String>
    private val filteredCategories: State<List<com.draretor.app.data.model.Category>>, // type: State<List<Category>>
    private val filteredOccupations: State<List<com.draretor.app.data.model.Occupation>>, // type: State<List<Occupation>>
    private val isLoadingOccupations: MutableState<Boolean>, // type: MutableState<Boolean>
    private val selectedOccupationIds: SnapshotStateList<Long>, // type: SnapshotStateList<Long>
    private val loadedOccupations: MutableState<List<com.draretor.app.data.model.Occupation>> // type: MutableState<List<Occupation>>
) {
    /**
     * Each state holder is read during composition, so any change to step, query, lists, loading
     * flag or selection recomposes this block.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // The height is capped at 85% of the space offered. The list Box below takes weight(1f),
        // so the header, search field and button keep their natural size and only the list shrinks
        // or scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.85f)
                .padding(horizontal = 16.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back to step 1 is only offered while no search text is entered
                if (step.intValue > 1 && searchQuery.value.isBlank()) {
                    // Going back resets only the step and the query. selectedL1 stays set, so the
                    // confirm button stays visible but disabled until step 2 is reached again.
                    IconButton(onClick = {
                        step.intValue = 1
                        searchQuery.value = ""
                    }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
                // In step 2 the selected category's displayName is appended in parentheses, or
                // nothing when it is null.
                val title = if (step.intValue == 1) {
                    "\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647 \u0627\u0635\u0644\u06cc"
                } else {
                    val displayName = selectedL1.value?.displayName ?: ""
                    "\u0627\u0646\u062a\u062e\u0627\u0628 \u0632\u0645\u06cc\u0646\u0647\u200c\u0647\u0627\u06cc \u06a9\u0627\u0631\u06cc (" +
                        displayName + ")"
                }
                // weight(1f) lets the title take whatever width the optional back button leaves.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
            }

            // One field serves both steps and writes every keystroke into searchQuery. The lists
            // below read filteredCategories and filteredOccupations, not the query itself.
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = { searchQuery.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                placeholder = {
                    Text(if (step.intValue == 1) "جستجوی دسته..." else "جستجوی زمینه کاری...")
                },
                leadingIcon = {
                    Icon(Icons.Filled.Search, contentDescription = null)
                },
                trailingIcon = {
                    if (searchQuery.value.isNotEmpty()) {
                        // The clear button is shown for any non-empty query, but the back arrow
                        // checks isBlank. So for a query of two spaces, both buttons are shown.
                        IconButton(onClick = { searchQuery.value = "" }) {
                            Icon(Icons.Filled.Clear, contentDescription = null)
                        }
                    }
                },
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
                    unfocusedContainerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
                    focusedBorderColor = MaterialTheme.colorScheme.primary,
                    unfocusedBorderColor = Color.Transparent
                )
            )

            // Any step value other than 1 falls into the occupation branch, not only 2.
            Box(modifier = Modifier.weight(1f)) {
                if (step.intValue == 1) {
                    if (filteredCategories.value.isEmpty()) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "\u062f\u0633\u062a\u0647\u200c\u0627\u06cc \u0628\u0627 \u0627\u06cc\u0646 \u0639\u0646\u0648\u0627\u0646 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.",
                                color = Color.Gray,
                                fontSize = 13.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    } else {
                        LazyColumn {
                            // Keys must be unique within a LazyColumn. Keying by id keeps each
                            // row's identity stable while the filtered list changes.
                            items(filteredCategories.value, key = { it.id }) { category ->
                                Text(
                                    text = category.displayName ?: "",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // selectedL1 is set before step changes, so the step-2
                                            // title and header row can read it. Both writes happen
                                            // in the same click, so they appear together in the
                                            // next frame.
                                            selectedL1.value = category
                                            step.intValue = 2
                                            // Clearing the query makes step 2 start with an empty
                                            // search instead of carrying over the category search
                                            // text.
                                            searchQuery.value = ""
                                        }
                                        .padding(vertical = 12.dp)
                                )
                            }
                        }
                    }
                } else {
                    // The loading flag is checked first, so the spinner hides the list and the
                    // empty message while occupations load. This class never sets the flag.
                    if (isLoadingOccupations.value) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(strokeWidth = 2.dp)
                        }
                    } else if (filteredOccupations.value.isEmpty()) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "\u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u0647\u060c \u0632\u0645\u06cc\u0646\u0647 \u0641\u0639\u0627\u0644\u06cc\u062a\u06cc \u0645\u062a\u0646\u0627\u0633\u0628 \u0628\u0627 \u0646\u0642\u0634 \u0634\u0645\u0627 \u062a\u0639\u0631\u06cc\u0641 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.",
                                color = Color.Gray,
                                fontSize = 13.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    } else {
                        LazyColumn {
                            // This leading row stands for the whole category. It shows checked
                            // exactly when no occupation id is selected, and tapping it clears
                            // every selection.
                            item {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable { selectedOccupationIds.clear() }
                                        .padding(vertical = 8.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // onCheckedChange is null, so the checkbox only displays state
                                    // and the row's clickable handles the tap.
                                    Checkbox(checked = selectedOccupationIds.isEmpty(), onCheckedChange = null)
                                    Text(text = selectedL1.value?.displayName ?: "")
                                }
                            }
                            // The selection list keeps ids in tap order. For example, tapping id 7
                            // and then id 3 gives [7, 3], so 7 counts as the first one at confirm
                            // time.
                            items(filteredOccupations.value, key = { it.id }) { occupation ->
                                val isSelected = occupation.id in selectedOccupationIds
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // isSelected was computed when the row was composed.
                                            // After add or remove changes the list, the row
                                            // recomposes with the new value.
                                            if (isSelected) {
                                                selectedOccupationIds.remove(occupation.id)
                                            } else {
                                                selectedOccupationIds.add(occupation.id)
                                            }
                                        }
                                        .padding(vertical = 8.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Checkbox(checked = isSelected, onCheckedChange = null)
                                    Text(text = occupation.title ?: "")
                                }
                            }
                        }
                    }
                }
            }

            // The button appears once a category has been chosen, but it is enabled only in step
            // 2.
            if (selectedL1.value != null) {
                Button(
                    onClick = {
                        val category = selectedL1.value
                        if (category != null) {
                            // The title passed along is the one of the first selected occupation
                            val firstId = selectedOccupationIds.firstOrNull()
                            // The lookup uses loadedOccupations, not the filtered list, so an
                            // occupation hidden by the current search still yields its title. With
                            // no selection, firstId is null, nothing matches, and the title passed
                            // is null.
                            val occupation = loadedOccupations.value.firstOrNull { firstId != null && it.id == firstId }
                            // toList hands the callback a copy, so later taps do not change the
                            // list it received.
                            onConfirm(category, selectedOccupationIds.toList(), occupation?.title)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    enabled = step.intValue == 2,
                    shape = RoundedCornerShape(12.dp)
                ) {
                    Text("تأیید")
                }
            }
        }
    }
}
