/*
 * Parameterless composable that shows "Your production capacity (e.g. monthly)" as plain text.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val RequestDetailScreenLambda13: @Composable () -> Unit = @Composable {
        Text(text =         "ظرفیت تولید شما (مثلاً ماهانه)"
        )
}
