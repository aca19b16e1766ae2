/*
 * Composable lambda drawing a Persian heading meaning "business bank" as 18 sp text in extra-bold
 * weight.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal val UserDirectoryScreenLambda1: @Composable () -> Unit = {
    Text(
        "بانک کسب‌وکارها",
        fontSize = 18.sp,
        fontWeight = FontWeight.ExtraBold
    )
}
