/*
 * Shows the name of the province in iranProvinces whose id equals provinceId, or a fixed
 * placeholder text when the id is null or unmatched.
 */
package com.draretor.app

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class ProvinceNameContent(private val provinceId: Int?) {
    @Composable
    operator fun invoke() {
        // The null check sits inside the predicate, so a null id finds nothing.
        val province = iranProvinces.firstOrNull { provinceId != null && `it`.id == provinceId }
        androidx.compose.material3.Text(text = province?.name ?: "انتخاب استان", modifier = Modifier.padding(16.dp), fontSize = 13.sp, textAlign = TextAlign.Center)
    }
}
