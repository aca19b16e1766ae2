/*
 * Shows the heading "product management" with font weight N0.k_2.i, like the delete title.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PublicProfileScreenLambda13: @Composable () -> Unit = {
    val weights = N0.k_2.e
    Text("مدیریت محصول", fontWeight = N0.k_2.i)
}
