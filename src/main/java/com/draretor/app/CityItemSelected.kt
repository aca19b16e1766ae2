/*
 * Builds a city row from the item at the index, always passing true as the selected flag.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CityItemSelected(
    private val items: List<City>,
    private val onToggleCity: (City) -> Unit
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val city = items[index]
        LocationItem(city.name, true, { onToggleCity(city) })
    }
}
