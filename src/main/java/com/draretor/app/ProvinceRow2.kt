/*
 * Renders one province entry with a sub-locations marker, selected when its id is in the set.
 * Clicks go through ProvinceSelectAction2, which is given the shared city-selection state.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ProvinceRow2(
    selectedProvinces: Set<Int>,
    selectedProvinceForCitySelection: MutableState<Province?>,
    items: List<Any>,
    item: LazyItemScope,
    index: Int
) {
    // Any entry at this index that is not a Province makes this cast throw.
    val province: Province = items[index] as Province
    val name: String = province.name
    val isSelected: Boolean = province.id.let(selectedProvinces::contains)
    // The province is the only key, so the handler is rebuilt when the province changes.
    val onClick: () -> Unit = remember(
        province
    ) {
        ProvinceSelectAction2(
            selectedProvinceForCitySelection = selectedProvinceForCitySelection,
            province = province
        )
    }
    LocationItem(
        name = name,
        isSelected = isSelected,
        onClick = onClick,
        hasSubLocations = true
    )
}
