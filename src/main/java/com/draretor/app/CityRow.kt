/*
 * Renders one city entry of a lazy list. The entry at index is read as a city paired with its
 * province, labelled with both names, and marked selected when the city's id is in the selected
 * set.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun CityRow(
    onToggleCity: (City) -> Unit,
    selectedCities: Set<Int>,
    items: List<Any>,
    item: LazyItemScope,
    index: Int
) {
    // Each entry pairs a city with the province it belongs to.
    val pair: Pair<City, Province> = items[index] as Pair<City, Province>
    val city: City = pair.first
    val province: Province = pair.second
    // For a city named A in a province named B, the label reads "A (B)".
    val name: String = "${city.name} (${province.name})"
    val isSelected: Boolean = city.id.let(selectedCities::contains)
    // Keyed on both the callback and the city, so a new handler is built only when either one
    // changes.
    val onClick: () -> Unit = remember(
        onToggleCity,
        city
    ) {
        CityToggleAction(
            onToggleCity = onToggleCity,
            city = city
        )
    }
    LocationItem(
        name = name,
        isSelected = isSelected,
        onClick = onClick
    )
}
