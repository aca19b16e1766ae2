/*
 * Builds the location picker: a bottom sheet listing the built-in provinces and cities, and a bar
 * that opens it. The sheet keeps only two local states, the search text and the province whose
 * cities are open. Selections stay with the caller, arrive as id sets and leave through the toggle
 * callbacks. buildLazyColumnContent reads both states on each pass and picks one of three layouts,
 * so changing either state swaps the list. LocationItem draws every selectable row, and
 * invokeLocationBar re-enters LocationBar through runComposable.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.draretor.app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draretor.app.ui.updateSearchQuery

/**
 * Supplies the sheet's fixed composable pieces: the drag handle, the back button content, the
 * search field's placeholder and icon, and the section rows placed between list parts.
 */
private val singletons = ComposableSingletonsLocationComponents

/**
 * Picks provinces and cities of the built-in catalogue, or all of Iran. The sheet only shows the
 * selection it is given and reports taps; the caller keeps the sets. A province row opens that
 * province's cities; the search field looks in province and city names.
 */
@Composable
fun LocationSelectionBottomSheet(
    selectedProvinceIds: Set<Int>,
    selectedCityIds: Set<Int>,
    isAllCitiesSelected: Boolean,
    onDismiss: () -> Unit,
    onAllCitiesToggle: () -> Unit,
    onProvinceToggle: (Province) -> Unit,
    onCityToggle: (City) -> Unit,
) {
    // The search text is remembered with the sheet, so it starts empty each time the sheet enters
    // composition again; empty text selects the default layout.
    val searchQuery = remember { mutableStateOf("") }
    // A non-null value means that province's cities are open; null means the province list or the
    // search results are shown.
    val selectedProvinceForCitySelection = remember { mutableStateOf<Province?>(null) }
    ModalBottomSheet(onDismissRequest = onDismiss, dragHandle = singletons.lambda1) {
        Column(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.85f)) {
            // The state is read once into a local, so the null check holds for the whole header.
            val province = selectedProvinceForCitySelection.value
            if (province != null) {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Going back clears only the open province; the search text stays, so if text
                    // remains the sheet returns to search results rather than the full province
                    // list.
                    IconButton(onClick = { clearSelectedProvince(selectedProvinceForCitySelection) }, content = singletons.lambda2)
                    Text(province.name, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                }
            }
            // Each keystroke changes searchQuery, which reruns the filtering in
            // buildLazyColumnContent on the next composition.
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = { updateSearchQuery(searchQuery, it) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                placeholder = singletons.lambda3,
                leadingIcon = singletons.lambda4,
                singleLine = true,
                shape = RoundedCornerShape(16.dp),
            )
            // weight(1f) gives the list whatever height is left after the header and the field,
            // inside the column capped at 85% of the screen.
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                buildLazyColumnContent(
                    isAllCitiesSelected, selectedProvinceIds, selectedCityIds, searchQuery, selectedProvinceForCitySelection,
                    onAllCitiesToggle, onProvinceToggle, onCityToggle, this,
                )
            }
        }
    }
}

/**
 * The sheet's rows. With a province open: the whole province, then its cities. With search text:
 * the provinces and cities whose names hold it. Otherwise: the current choices, all of Iran, then
 * every province.
 */
fun buildLazyColumnContent(
    isAllCitiesSelected: Boolean,
    selectedProvinceIds: Set<Int>,
    selectedCityIds: Set<Int>,
    searchQuery: MutableState<String>,
    selectedProvinceForCitySelection: MutableState<Province?>,
    onAllCitiesToggle: () -> Unit,
    onProvinceToggle: (Province) -> Unit,
    onCityToggle: (City) -> Unit,
    scope: LazyListScope,
): Any {
    // The text is trimmed, so spaces alone count as no search: for example, "  " becomes "" and
    // the default layout is shown.
    val query = searchQuery.value.trim()
    val province = selectedProvinceForCitySelection.value
    // The catalogue is read once into a local, because the property calls LocationDataKt on every
    // access.
    val provinces = iranProvinces
    // An open province takes precedence over search text, so typing while a province is open
    // filters only that province's cities.
    when {
        province != null -> {
            scope.item {
                // The whole-province row is selected when the province id is in
                // selectedProvinceIds; its tap goes through toggleSelectedProvince, which reads
                // the open province at the moment of the tap.
                LocationItem(
                    name = "کل استان ${province.name}",
                    isSelected = province.id in selectedProvinceIds,
                    onClick = { toggleSelectedProvince(onProvinceToggle, selectedProvinceForCitySelection) },
                )
            }
            // A fixed row separates the whole-province row from the cities.
            scope.item(content = singletons.lambda8)
            // With an empty query every city matches, because contains("") is true. Matching is a
            // case-sensitive substring test.
            val cities = province.cities.filter { it.name.contains(query) }
            // City rows are built by index over the filtered list, so the count and the contents
            // come from the same list.
            scope.items(cities.size) { index -> CityItemContent(cities, selectedCityIds, onCityToggle).invoke(this, index) }
        }
        query.isNotEmpty() -> {
            // Provinces first, then each matching city paired with its province.
            val results: List<Any> = provinces.filter { it.name.contains(query) } +
                provinces.flatMap { p -> p.cities.filter { it.name.contains(query) }.map { it to p } }
            // results mixes Province values and (City, Province) pairs in one List<Any>; the type
            // check picks the row, and anything that is not a Province is drawn as a city row. For
            // example, a query matching one province name and two city names gives three rows: the
            // province, then the two cities.
            scope.items(results.size) { index ->
                if (results[index] is Province) {
                    ProvinceRow2(selectedProvinceIds, selectedProvinceForCitySelection, results, this, index)
                } else {
                    CityRow(onCityToggle, selectedCityIds, results, this, index)
                }
            }
        }
        else -> {
            // Chosen items follow catalogue order, not set order; ids that are not in the
            // catalogue produce no row.
            val chosenProvinces = provinces.filter { it.id in selectedProvinceIds }
            val chosenCities = provinces.flatMap { it.cities }.filter { it.id in selectedCityIds }
            // The chosen-items section, framed by two fixed rows, appears only when at least one
            // province or city is selected.
            if (chosenProvinces.isNotEmpty() || chosenCities.isNotEmpty()) {
                scope.item(content = singletons.lambda5)
                scope.items(chosenProvinces.size) { index -> ProvinceItemContent(chosenProvinces, onProvinceToggle).invoke(this, index) }
                scope.items(chosenCities.size) { index -> CityItemSelected(chosenCities, onCityToggle).invoke(this, index) }
                scope.item(content = singletons.lambda6)
            }
            // The all-Iran row is always present in the default layout, whether or not anything is
            // selected.
            scope.item { AllIranItem(isAllCitiesSelected, onAllCitiesToggle, this) }
            scope.item(content = singletons.lambda7)
            // One row per catalogue province, indexed into the same provinces list read above.
            scope.items(provinces.size) { index -> ProvinceRow(selectedProvinceIds, selectedProvinceForCitySelection, provinces, this, index) }
        }
    }
    return Unit
}

/** Back from a province's cities to the province list. */
fun clearSelectedProvince(selectedProvinceForCitySelection: MutableState<Province?>): Any {
    // Clearing the open province hands the list back to the search or default layout on the next
    // composition.
    selectedProvinceForCitySelection.value = null
    return Unit
}

/** Toggles the whole of the province whose cities are shown. */
fun toggleSelectedProvince(onProvinceToggle: (Province) -> Unit, selectedProvinceForCitySelection: MutableState<Province?>): Any {
    // If no province is open, nothing is toggled.
    selectedProvinceForCitySelection.value?.let(onProvinceToggle)
    return Unit
}

/** Opens the cities of province. */
fun ProvinceSelectAction(selectedProvinceForCitySelection: MutableState<Province?>, province: Province): () -> Unit = {
    selectedProvinceForCitySelection.value = province
}

/** The same for a province found by the search. */
fun ProvinceSelectAction2(selectedProvinceForCitySelection: MutableState<Province?>, province: Province): () -> Unit =
    ProvinceSelectAction(selectedProvinceForCitySelection, province)

/**
 * One row of the sheet. A row with sub-locations shows an arrow and opens them; any other row has
 * a check box that does the same as tapping the row.
 */
@Composable
fun LocationItem(name: String, isSelected: Boolean, onClick: () -> Unit, hasSubLocations: Boolean = false) {
    // The whole row is clickable. The check box calls the same onClick, so tapping either sends
    // exactly one toggle.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A selected row shows its name in the primary colour and bold; weight(1f) pushes the
        // trailing icon or box to the row's end.
        Text(
            text = name,
            modifier = Modifier.weight(1f).padding(vertical = 8.dp),
            color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            fontSize = 15.sp,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
        )
        // A row with sub-locations has no check box, so its selection shows only through the text
        // colour and weight.
        if (hasSubLocations) {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowLeft,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
            )
        } else {
            // The new checked value is dropped; the parent decides the state from the toggle and
            // passes it back as isSelected.
            Checkbox(checked = isSelected, onCheckedChange = { onLocationSwitchChanged(onClick, it) })
        }
    }
}

/** The check box reports a tap whichever way it turns; the caller decides the new state. */
fun onLocationSwitchChanged(onClick: () -> Unit, checked: Boolean): Any {
    onClick()
    return Unit
}

/** The chosen region as a tappable bar that opens the location sheet. */
@Composable
fun LocationBar(label: String, onClick: () -> Unit) {
    // Surface's onClick makes the whole bar a single button; the background is surfaceVariant at
    // half alpha.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
    ) {
        Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.LocationOn, contentDescription = null, modifier = Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(modifier = Modifier.width(6.dp))
            // The label stays on one line and ends in an ellipsis; weight(1f) keeps the down arrow
            // at the end however long the label is.
            Text(label, modifier = Modifier.weight(1f), fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null, modifier = Modifier.size(18.dp))
        }
    }
}

// Recomposition bridge of the Java lambda class (see runComposable).
fun invokeLocationBar(label: String, onClick: () -> Unit, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { LocationBar(label, onClick) }
