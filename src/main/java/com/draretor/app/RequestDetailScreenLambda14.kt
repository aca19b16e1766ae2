/*
 * Parameterless composable that shows "Delivery time (number of days)" as plain text.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val RequestDetailScreenLambda14: @Composable () -> Unit = @Composable {
        Text(text =         "زمان تحویل (تعداد روز)"
        )
}
