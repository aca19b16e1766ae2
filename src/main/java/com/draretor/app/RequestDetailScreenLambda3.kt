/*
 * Parameterless composable that shows "Suggested shipping method" as plain text.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val RequestDetailScreenLambda3: @Composable () -> Unit = @Composable {
        Text(text =         "روش ارسال پیشنهادی"
        )
}
