/*
 * Parameterless composable that shows the label "Delivery time (text)" as plain text.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val RequestDetailScreenLambda15: @Composable () -> Unit = @Composable {
        Text(text =         "زمان تحویل (متن)"
        )
}
