/*
 * Parameterless composable that shows the example "e.g.: 2 days after placing the order".
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val RequestDetailScreenLambda2: @Composable () -> Unit = @Composable {
        Text(text =         "مثلاً: ۲ روز پس از ثبت سفارش"
        )
}
