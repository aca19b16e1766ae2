/*
 * Shows "delete product" as text with font weight N0.k_2.i.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PublicProfileScreenLambda10: @Composable () -> Unit = {
    val weights = N0.k_2.e
    Text("حذف محصول", fontWeight = N0.k_2.i)
}
