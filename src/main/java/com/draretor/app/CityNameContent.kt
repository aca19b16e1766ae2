/*
 * Shows the name of the city whose id equals cityId, inside the province whose id equals
 * provinceId, or a fixed placeholder text otherwise.
 */
package com.draretor.app

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class CityNameContent(
    private val provinceId: Int?,
    private val cityId: Int?
) {
    @Composable
    operator fun invoke() {
        val province = iranProvinces.firstOrNull { provinceId != null && `it`.id == provinceId }
        // If either id is null or matches nothing, the lookup yields null and the placeholder is
        // shown.
        androidx.compose.material3.Text(text = (province?.cities?.firstOrNull { cityId != null && `it`.id == cityId })?.name ?: "انتخاب شهر", modifier = Modifier.padding(16.dp), fontSize = 13.sp, textAlign = TextAlign.Center)
    }
}
