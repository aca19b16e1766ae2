/*
 * Builds one city row of a lazy list from the city at the given index.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CityItemContent(
    private val items: List<City>,
    private val selectedCities: Set<Any?>,
    private val onToggleCity: (City) -> Unit
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val city = items[index]
        // Selection is checked by city id, not by the City object itself.
        LocationItem(city.name, selectedCities.contains(city.id), { onToggleCity(city) })
    }
}
