/*
 * Builds a province row labelled with a fixed prefix plus the province name, always passing true
 * as the second argument.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ProvinceItemContent(
    private val items: List<Province>,
    private val onToggleProvince: (Province) -> Unit
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val province = items[index]
        LocationItem("کل استان ${province.name}", true, { onToggleProvince(province) })
    }
}
