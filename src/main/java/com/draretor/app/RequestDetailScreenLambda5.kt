/*
 * Parameterless composable that shows "More details" as plain text.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val RequestDetailScreenLambda5: @Composable () -> Unit = @Composable {
        Text(text =         "توضیحات بیشتر"
        )
}
