/*
 * Parameterless composable, held as a top-level value, that shows the word "Quantity".
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val RequestDetailScreenLambda12: @Composable () -> Unit = @Composable {
        Text(text =         "تعداد"
        )
}
