/*
 * Parameterless composable, held as a top-level value, showing "Wholesale price (optional)".
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val RequestDetailScreenLambda11: @Composable () -> Unit = @Composable {
        Text(text =         "قیمت عمده (اختیاری)"
        )
}
