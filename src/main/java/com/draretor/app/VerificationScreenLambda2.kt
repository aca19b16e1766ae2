/*
 * Composable lambda drawing a small white Persian label meaning "change" at 10 sp.
 */
package com.draretor.app

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal val VerificationScreenLambda2: @Composable () -> Unit = {
    Text(
        "تغییر",
        Modifier.padding(
            8.dp,
            4.dp
        ),
        Color.White,
        10.sp
    )
}
