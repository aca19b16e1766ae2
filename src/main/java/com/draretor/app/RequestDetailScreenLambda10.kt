/*
 * Parameterless composable, held as a top-level value, showing "Unit price (toman)".
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val RequestDetailScreenLambda10: @Composable () -> Unit = @Composable {
        Text(text =         "قیمت واحد (تومان)"
        )
}
