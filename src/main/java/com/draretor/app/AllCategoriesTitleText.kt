/*
 * Placeholder text for the search field in 13sp, with one wording for step 1 and another for every
 * other step.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.sp

@Composable
internal fun AllCategoriesTitleText(step: MutableIntState) {
    Text(
        text = if (step.intValue == 1) "جستجوی دسته اصلی..." else "جستجوی زمینه کاری...",
        fontSize = 13.sp
    )
}
