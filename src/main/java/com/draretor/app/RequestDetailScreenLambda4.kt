/*
 * Parameterless composable showing sample shipping methods, introduced by "e.g." and ending in
 * "...".
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val RequestDetailScreenLambda4: @Composable () -> Unit = @Composable {
        Text(text =         "مثلاً: باربری، تیپاکس و ..."
        )
}
